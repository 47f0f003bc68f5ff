/*
 * Gson maps a waypoint-file upload reply onto these three nullable fields, and any key missing
 * from the JSON stays null.
 */
package ro.elsalin.kopilot.data.remote.dto.send_waypoint_file

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

data class SendWaypointFileResponse(
    @SerializedName("data") val `data`: String? = null,
    @SerializedName("errors") val errors: List<Error>? = null,
    @SerializedName("type") val type: String? = null
)
