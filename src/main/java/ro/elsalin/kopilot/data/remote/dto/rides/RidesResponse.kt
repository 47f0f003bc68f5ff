/*
 * Gson maps a rides JSON reply onto these nested classes: an envelope of data, errors and type,
 * whose data holds a list of ride summaries, each field nullable so missing keys stay null.
 */
package ro.elsalin.kopilot.data.remote.dto.rides

import com.google.gson.annotations.SerializedName

data class RidesResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("errors")
    val errors: Any? = null,
    @SerializedName("type")
    val type: String? = null
) {

    data class Data(
        @SerializedName("rides")
        val rides: List<Ride?>? = null
    ) {

        /**
         * Waypoint counts are integers, while totalDistance stays a raw string.
         */
        data class Ride(
            @SerializedName("passed_waypoints")
            val passedWaypoints: Int? = null,
            @SerializedName("ride_name")
            val rideName: String? = null,
            @SerializedName("ride_status_color")
            val rideStatusColor: String? = null,
            @SerializedName("ride_status_name")
            val rideStatusName: String? = null,
            @SerializedName("ride_uuid")
            val rideUuid: String? = null,
            @SerializedName("total_distance")
            val totalDistance: String? = null,
            @SerializedName("total_waypoints")
            val totalWaypoints: Int? = null,
            @SerializedName("trailer_registration_number")
            val trailerRegistrationNumber: String? = null,
            @SerializedName("truck_registration_number")
            val truckRegistrationNumber: String? = null
        )
    }
}
