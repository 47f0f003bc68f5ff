/*
 * Suspends while passing each stations response to a StationsResponseCollector for this fragment.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

internal suspend fun DispatcherStationsFragment.collectStationsResponse() {
    viewModel.stationsResponse.collect(StationsResponseCollector(this))
}
