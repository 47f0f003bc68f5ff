/*
 * Stand-in for by.kirich1409.viewbindingdelegate.viewBinding (a library no registry here serves):
 * a fragment's binding, made by the given bind function from the fragment's view; a new view gets
 * a new binding, and one is dropped just after its view is destroyed.
 */
package by.kirich1409.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ReadOnlyProperty<F, T> =
    object : ReadOnlyProperty<F, T> {
        private var binding: T? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            // As the library: the binding is kept until just after its view is destroyed (the clear
            // is posted to the main thread); after that a fragment without a view has none.
            val view = thisRef.view
            binding?.takeIf { view == null || it.root === view }?.let { return it }
            return bind(thisRef.requireView()).also { made ->
                binding = made
                thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        Handler(Looper.getMainLooper()).post { if (binding === made) binding = null }
                    }
                })
            }
        }
    }
