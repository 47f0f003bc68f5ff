/*
 * Stand-in for by.kirich1409.viewbindingdelegate.viewBinding (a library no registry here serves):
 * a fragment's binding, made by the given bind function from the fragment's view; a new view gets
 * a new binding.
 */
package by.kirich1409.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T): ReadOnlyProperty<F, T> =
    object : ReadOnlyProperty<F, T> {
        private var binding: T? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            // Once the view is gone (onDestroy after onDestroyView) the last binding is still given.
            val view = thisRef.view ?: binding?.let { return it } ?: thisRef.requireView()
            return binding?.takeIf { it.root === view } ?: bind(view).also { binding = it }
        }
    }
