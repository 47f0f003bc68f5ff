package ro.elsalin.kopilot.presentation.dispatcher_stations

import androidx.recyclerview.widget.DiffUtil
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse

/**
 * Rows are the same station when their ids match; their content is the same when every field is.
 */
class StationDiffCallback : DiffUtil.ItemCallback<StationsResponse.Data.Station>() {
    override fun areItemsTheSame(oldItem: StationsResponse.Data.Station, newItem: StationsResponse.Data.Station) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StationsResponse.Data.Station, newItem: StationsResponse.Data.Station) =
        oldItem == newItem
}
