/*
 * Asks the view model to initialize stations, whether or not the current list is empty.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

suspend fun DispatcherStationsFragment.reloadStationsIfNeeded() {
    if (viewModel.currentListOfStations.isNotEmpty()) {
        viewModel.initializeStations()
    } else {
        viewModel.initializeStations()
    }
}
