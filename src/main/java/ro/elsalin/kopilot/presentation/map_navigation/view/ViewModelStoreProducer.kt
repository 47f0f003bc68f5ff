/*
 * Reads the store through the Lazy, so the owner is made on the first call and reused on later
 * ones.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
