/*
 * Describes one point of interest as Gson maps it from JSON: address and coordinates, contact,
 * images, type, product names and several capability flags. Every field is nullable, because Gson
 * leaves null for any key the JSON lacks, so callers must null-check before use.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

/**
 * The is_* flags arrive as Int, not Boolean, so readers must compare them as numbers; the
 * attributes list may itself hold null entries.
 */
data class Poi(
    @SerializedName("attributes")
    val attributes: List<Attribute?>?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("distance")
    val distance: Double?,
    @SerializedName("is_clickable")
    val isClickable: Int?,
    @SerializedName("is_favouriteable")
    val isFavouriteable: Int?,
    @SerializedName("is_incoming")
    val isIncoming: Int?,
    @SerializedName("is_navigable")
    val isNavigable: Int?,
    @SerializedName("is_rateable")
    val isRateable: Int?,
    @SerializedName("is_viewable_on_map")
    val isViewableOnMap: Int?,
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("longitude")
    val longitude: Double?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("poi_image")
    val poiImage: String?,
    @SerializedName("poi_square_image")
    val poiSquareImage: String?,
    @SerializedName("poi_type_name")
    val poiTypeName: String?,
    @SerializedName("products")
    val products: List<String>?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("street_no")
    val streetNo: String?,
    @SerializedName("zipcode")
    val zipcode: String?
)
