package ro.elsalin.kopilot.presentation.dispatcher_stations

suspend fun DispatcherStationsFragment.fetchStationsPage() {
    // Sends the current filter, search and sort state, with length and start passed as strings;
    // it is a first page, so paging starts over.
    viewModel.start = 0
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
