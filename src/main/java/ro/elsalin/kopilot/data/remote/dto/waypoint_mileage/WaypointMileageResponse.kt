/*
 * Maps a waypoint mileage reply for Gson, where data is a bare boolean rather than an object.
 */
package ro.elsalin.kopilot.data.remote.dto.waypoint_mileage

import com.google.gson.annotations.SerializedName

import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * Null defaults let a missing key read as null.
 */
data class WaypointMileageResponse(
    @SerializedName("data")
    val data: Boolean? = null,
    @SerializedName("errors")
    val errors: List<Error?>? = null,
    @SerializedName("type")
    val type: String? = null
)
