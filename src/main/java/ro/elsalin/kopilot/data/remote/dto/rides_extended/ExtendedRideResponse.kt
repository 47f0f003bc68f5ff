/*
 * Holds the JSON reply for an extended ride lookup, which Gson maps through the SerializedName
 * keys. The outer class carries a data list, an error list and a type string. The nested Data
 * class holds one waypoint row. Every constructor parameter has a null default, so Kotlin emits a
 * no-argument constructor and any key missing from the JSON stays null.
 */
package ro.elsalin.kopilot.data.remote.dto.rides_extended

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * Both lists and their elements may be null, so readers must check the list itself and each entry
 * in it.
 */
data class ExtendedRideResponse(
    @SerializedName("data")
    val `data`: List<Data?>? = null,
    @SerializedName("errors")
    val errors: List<Error?>? = null,
    @SerializedName("type")
    val type: String? = null
) {
    /**
     * Fields typed Any? take whatever JSON value arrives: Gson makes numbers Double, objects maps
     * and arrays lists. A dateLoading value that does not fit an Int fails parsing.
     */
    data class Data(
        @SerializedName("company_id")
        val companyId: Int? = null,
        @SerializedName("company_name")
        val companyName: String? = null,
        @SerializedName("contact_person_name")
        val contactPersonName: Any? = null,
        @SerializedName("customs_commissioner")
        val customsCommissioner: String? = null,
        @SerializedName("customs_office")
        val customsOffice: String? = null,
        @SerializedName("date_loading")
        val dateLoading: Int? = null,
        @SerializedName("latitude")
        val latitude: Double? = null,
        @SerializedName("load_type")
        val loadType: Any? = null,
        @SerializedName("load_weight")
        val loadWeight: Any? = null,
        @SerializedName("longitude")
        val longitude: Double? = null,
        @SerializedName("quantity_load")
        val quantityLoad: Any? = null,
        @SerializedName("recommended_temperature")
        val recommendedTemperature: Any? = null,
        @SerializedName("reference_number")
        val referenceNumber: String? = null,
        @SerializedName("waypoint_address")
        val waypointAddress: String? = null,
        @SerializedName("waypoint_mileage")
        val waypointMileage: String? = null,
        @SerializedName("waypoint_sequence_number")
        val waypointSequenceNumber: Int? = null,
        @SerializedName("waypoint_status")
        val waypointStatus: Int? = null,
        @SerializedName("waypoint_type_identifier")
        val waypointTypeIdentifier: String? = null,
        @SerializedName("waypoint_type_name")
        val waypointTypeName: String? = null,
        @SerializedName("waypoint_uuid")
        val waypointUuid: String? = null,
        @SerializedName("wrap_type")
        val wrapType: Any? = null
    )
}
