/*
 * Wraps this package's status Data with the shared error list and a type string.
 */
package ro.elsalin.kopilot.data.remote.dto.waypoint_status

import com.google.gson.annotations.SerializedName

import ro.elsalin.kopilot.data.remote.dto.user.Error

data class WaypointStatusResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("errors")
    val errors: List<Error?>? = null,
    @SerializedName("type")
    val type: String? = null
)
