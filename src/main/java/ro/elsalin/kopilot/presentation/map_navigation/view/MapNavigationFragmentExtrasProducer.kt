/*
 * Supplies the CreationExtras for a ViewModel: a given extrasProducer wins; otherwise the lazily
 * resolved owner's default extras are used when it has a default factory, and otherwise
 * CreationExtras.Empty.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MapNavigationFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
