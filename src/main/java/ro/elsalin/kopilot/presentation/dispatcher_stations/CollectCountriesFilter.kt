/*
 * Suspends while passing each countries filter emission to a CountriesFilterCollector for this
 * fragment.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

internal suspend fun DispatcherStationsFragment.collectAvailableCountriesFilter() {
    viewModel.availableCountriesFilterResponse.collect(CountriesFilterCollector(this))
}
