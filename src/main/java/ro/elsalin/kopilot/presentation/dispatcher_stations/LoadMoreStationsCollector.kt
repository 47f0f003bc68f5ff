/*
 * Appends a further page of stations to the fragment's list. Loading is only logged. A Failure
 * shows a toast and clears the view model's isCurrentlyLoadingMoreStations flag. A Success clears
 * the same flag, and when type is "success" it merges the page into the adapter's current list.
 * The result is stored on both the fragment and the view model before it is submitted. The
 * load-more response is reset after each Success.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.external.Resource

internal class LoadMoreStationsCollector(
    private val fragment: DispatcherStationsFragment
) : FlowCollector<Resource<StationsResponse>> {

    override suspend fun emit(value: Resource<StationsResponse>) {
        when (value) {
            is Resource.Loading -> {
                Log.d("DEBUG", "loadMoreStationsResponse LOADING $value ")
            }
            is Resource.Failure -> {
                Log.d("DEBUG", "loadMoreStationsResponse FAILURE $value ")
                Toast.makeText(fragment.context, "Network Error", Toast.LENGTH_SHORT).show()
                fragment.viewModel.isCurrentlyLoadingMoreStations = false
            }
            is Resource.Success -> {
                Log.d("DEBUG", "loadMoreStationsResponse SUCCESS $value")
                // The flag is cleared before the type check, so a body that is not "success" also
                // ends the loading state.
                fragment.viewModel.isCurrentlyLoadingMoreStations = false
                if (value.value.type == "success") {
                    val newData = value.value.data?.data ?: emptyList()

                    // An empty page sets isLastPage but still reaches the merge below, which then
                    // adds nothing.
                    if (newData.isEmpty()) {
                        fragment.isLastPage = true
                    }

                    // Builds a new list instead of changing the old one, e.g. 20 held plus 20 new
                    // gives 40. Pages overlap (start steps by 50, pages are longer), so rows already
                    // shown are skipped; the base is the shown list, which drops unfavourited rows.
                    val shown = fragment.stationAdapter.currentList
                    // Each new row is compared by id against every shown row. For example, shown
                    // ids 1..50 and a page with ids 41..90 add only 51..90.
                    val mergedList = shown + newData.filter { row -> shown.none { it.id == row.id } }
                    fragment.stationsList = mergedList
                    fragment.viewModel.currentListOfStations = mergedList
                    fragment.stationAdapter.submitList(fragment.stationsList)
                }
                fragment.viewModel.resetLoadMoreStationsResponse()
            }

            else -> {
                // Any other Resource state only resets the fragment's isLoadingMoreStations.
                fragment.isLoadingMoreStations = false
            }
        }
    }
}
