package ro.elsalin.kopilot.presentation.dispatcher_stations

suspend fun DispatcherStationsFragment.fetchStationsPage() {
    // Sends the current filter, search and sort state, with length and start passed as strings.
    viewModel.getStationsPagination(
        viewModel.token,
        viewModel.selectedCountries,
        viewModel.selectedNetworks,
        viewModel.showOnlyFavorites,
        viewModel.showOnlyDiscountedPrices,
        viewModel.length.toString(),
        viewModel.start.toString(),
        viewModel.searchValue,
        viewModel.orderColumn,
        viewModel.orderDir
    )
}
