/*
 * Suspends while passing each load-more stations emission to a LoadMoreStationsCollector.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

internal suspend fun DispatcherStationsFragment.collectLoadMoreStations() {
    viewModel.loadMoreStationsResponse.collect(LoadMoreStationsCollector(this))
}
