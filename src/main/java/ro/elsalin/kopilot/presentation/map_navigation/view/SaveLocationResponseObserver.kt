/*
 * Suspends while it collects the view model's save-location responses, handing each one to the
 * shared SaveLocationResponseCollector, which only logs them.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import kotlinx.coroutines.CoroutineScope

class SaveLocationResponseObserver(private val fragment: MapNavigationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.saveLocationResponse.collect(
            SaveLocationResponseCollector
        )
    }

}
