/*
 * Stand-in for android.viewbinding.library.activity.viewBinding() (a JitPack-only library): an
 * activity's binding, inflated on first read by the binding class's static inflate(LayoutInflater).
 */
package android.viewbinding.library.activity

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> AppCompatActivity.viewBinding(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
}
