/*
 * Models the JSON reply of a ride-waypoints request so Gson can fill it by reflection. The outer
 * object holds a list of waypoint entries, a list of errors that reuses the user error type, and a
 * type string. Each entry carries company, customs, load and coordinate details plus its sequence
 * number and status. Every field is nullable with a null default, so a missing key leaves null
 * instead of failing.
 */
package ro.elsalin.kopilot.data.remote.dto.rides_waypoints

import com.google.gson.annotations.SerializedName

/**
 * Since every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that keys absent from the JSON keep their defaults.
 */
data class RideWaypointsResponse(

    @field:SerializedName("data")
    val data: List<Data>? = null,

    @field:SerializedName("errors")
    val errors: List<ro.elsalin.kopilot.data.remote.dto.user.Error>? = null,

    @field:SerializedName("type")
    val type: String? = null
) {
    /**
     * Fields typed Any? accept whatever JSON shape arrives: Gson yields a Double for a number, a
     * String for text and a map for an object. isChecked has no SerializedName, so Gson fills it
     * only from a key spelled exactly isChecked. Otherwise it stays 0, and because it is a var,
     * each entry can hold this value as mutable local state.
     */
    data class Data(

        @field:SerializedName("company_id")
        val companyId: Int? = null,

        @field:SerializedName("company_name")
        val companyName: String? = null,

        @field:SerializedName("contact_person_name")
        val contactPersonName: Any? = null,

        @field:SerializedName("customs_commissioner")
        val customsCommissioner: String? = null,

        @field:SerializedName("customs_office")
        val customsOffice: String? = null,

        @field:SerializedName("date_loading")
        val dateLoading: Int? = null,

        @field:SerializedName("latitude")
        val latitude: Double? = null,

        @field:SerializedName("load_type")
        val loadType: Any? = null,

        @field:SerializedName("load_weight")
        val loadWeight: Any? = null,

        @field:SerializedName("longitude")
        val longitude: Double? = null,

        @field:SerializedName("quantity_load")
        val quantityLoad: Any? = null,

        @field:SerializedName("recommended_temperature")
        val recommendedTemperature: Any? = null,

        @field:SerializedName("reference_number")
        val referenceNumber: String? = null,

        @field:SerializedName("waypoint_address")
        val waypointAddress: String? = null,

        @field:SerializedName("waypoint_mileage")
        val waypointMileage: String? = null,

        @field:SerializedName("waypoint_sequence_number")
        val waypointSequenceNumber: Int? = null,

        @field:SerializedName("waypoint_status")
        val waypointStatus: Int? = null,

        @field:SerializedName("waypoint_type_identifier")
        val waypointTypeIdentifier: String? = null,

        @field:SerializedName("waypoint_type_name")
        val waypointTypeName: String? = null,

        @field:SerializedName("waypoint_uuid")
        val waypointUuid: String? = null,

        @field:SerializedName("wrap_type")
        val wrapType: Any? = null,

        var isChecked: Int = 0
    )
}
