/*
 * Carries the ride status name and colour that a waypoint status reply returns.
 */
package ro.elsalin.kopilot.data.remote.dto.waypoint_status

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ride_status_name")
    val rideStatusName: String? = null,
    @SerializedName("ride_status_color")
    val rideStatusColor: String? = null,
)
