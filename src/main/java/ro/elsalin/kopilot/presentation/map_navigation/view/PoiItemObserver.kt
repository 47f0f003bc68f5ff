/*
 * Suspends while it collects the view model's POI responses, passing each one to a
 * PoiItemCollector built for the fragment.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import kotlinx.coroutines.CoroutineScope

class PoiItemObserver(private val fragment: MapNavigationFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.poiItemResponse.collect(PoiItemCollector(fragment))
    }

}
