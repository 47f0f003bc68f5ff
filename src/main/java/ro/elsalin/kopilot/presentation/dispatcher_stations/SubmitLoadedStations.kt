/*
 * Shows loaded stations in the adapter; otherwise asks the view model to initialize them.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

suspend fun DispatcherStationsFragment.submitLoadedStations() {
    if (viewModel.loadedInitialStations.isNotEmpty()) {
        stationAdapter.submitList(viewModel.loadedInitialStations)
    } else {
        viewModel.initializeStations()
    }
}
