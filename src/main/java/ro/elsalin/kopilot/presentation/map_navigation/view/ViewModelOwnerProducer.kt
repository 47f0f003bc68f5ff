/*
 * Calls the wrapped supplier on every invoke and returns its owner without caching it.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
