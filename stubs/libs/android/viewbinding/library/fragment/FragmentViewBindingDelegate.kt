/*
 * Stand-in for android.viewbinding.library.fragment (a JitPack-only library): viewBinding(),
 * viewBinding(Class) and FragmentViewBindingDelegate(Class, Fragment) give a fragment the binding
 * of its view, made by the binding class's static bind(View); a new view gets a new binding.
 */
package android.viewbinding.library.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = fragment.requireView()
        binding?.let { if (it.root === view) return it }
        return bindingClass.cast(bindingClass.getMethod("bind", View::class.java).invoke(null, view))!!
            .also { binding = it }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() = FragmentViewBindingDelegate(T::class.java, this)

fun <T : ViewBinding> Fragment.viewBinding(bindingClass: Class<T>) = FragmentViewBindingDelegate(bindingClass, this)
