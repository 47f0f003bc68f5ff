package ro.elsalin.kopilot.presentation.dispatcher_stations

/**
 * Runs after Reset has emptied the checkboxes and chip groups, whose listeners clear the view
 * model's selections: the unfiltered first page is reloaded and both filter lists are fetched
 * again for the empty selections.
 */
suspend fun resetFilters(fragment: DispatcherStationsFragment) = with(fragment.viewModel) {
    initializeStations()
    getAvailableCountriesFilter(token, selectedNetworks)
    getAvailableNetworksFilter(token, selectedCountries)
}
