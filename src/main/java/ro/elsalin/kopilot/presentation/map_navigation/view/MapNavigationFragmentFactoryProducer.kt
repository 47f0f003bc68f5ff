/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when it
 * provides one; otherwise the fragment's own default factory, so an owner without a default
 * factory still gets one.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MapNavigationFragmentFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
}
