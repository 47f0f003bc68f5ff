/*
 * Requests the next page of stations when a scroll comes to rest at the end of the list. The
 * shared flag is set when a drag starts and cleared at the next idle state, so each gesture checks
 * at most once. The loading flags on the fragment and view model stop requests from overlapping.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class StationScrollListener(
    private val isFirstTimeCall: Ref.BooleanRef,
    private val linearLayoutManager: LinearLayoutManager,
    private val fragment: DispatcherStationsFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (isFirstTimeCall.element) {
                isFirstTimeCall.element = false

                val visibleItemCount = linearLayoutManager.childCount
                val totalItemCount = linearLayoutManager.itemCount
                val pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()

                // With 10 rows visible from position 40, the sum is 50, which reaches a total of
                // 50. A full first page of at least 50 items may then load more.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount
                    && !fragment.isLoadingMoreStations
                    && !fragment.viewModel.isCurrentlyLoadingMoreStations
                    && fragment.stationAdapter.itemCount >= 50
                ) {
                    fragment.lifecycleScope.launch {
                        fragment.loadMoreStations()
                    }
                }
            }
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            isFirstTimeCall.element = true
        }
    }
}
