package ro.elsalin.kopilot.presentation.dispatcher_stations

import ro.elsalin.kopilot.external.Resource

/**
 * Suspends for as long as the networks flow keeps emitting; each successful reply fills
 * networksLiveData, which the networks dropdown shows.
 */
internal suspend fun DispatcherStationsFragment.collectAvailableNetworksFilter() {
    viewModel.availableNetworksFilterResponse.collect { response ->
        if (response is Resource.Success && response.value.type == "success") {
            viewModel.networksLiveData.value = response.value.data.orEmpty().mapNotNull { it.network }
        }
    }
}
