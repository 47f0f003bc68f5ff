/*
 * Models the JSON body of an available-points-of-interest response so Gson can map it into Kotlin
 * objects. The nesting of AvailablePoisResponse, Data, Poi, Attribute, AttributeValue and Product
 * follows the nesting of the JSON objects, with each @SerializedName giving the exact JSON key for
 * its property. Every property is nullable and defaults to null, so a missing key gives null
 * rather than a parse failure, and callers must null-check each level before reading deeper.
 */
package ro.elsalin.kopilot.data.remote.dto.available_pois

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * The top level holds the payload, an error object of the Error type from the user DTO package,
 * and a type string; the code does not require only one of data and errors to be present, so a
 * caller can check both.
 */
data class AvailablePoisResponse(
    @SerializedName("data")
    val `data`: Data? = null,
    @SerializedName("errors")
    val errors: Error? = null,
    @SerializedName("type")
    val type: String? = null
) {
    /**
     * filters is declared as List<Any>, so Gson fills it with its generic shapes (maps, lists,
     * strings, doubles, booleans) and any reader has to cast each element.
     */
    data class Data(
        @SerializedName("filters")
        val filters: List<Any>? = null,
        @SerializedName("pois")
        val pois: List<Poi>? = null
    ) {
        /**
         * The is_* flags are typed Int rather than Boolean, so callers compare them as numbers;
         * latitude and longitude are separate nullable doubles, so a map position needs both
         * checked for null.
         */
        data class Poi(
            @SerializedName("attributes")
            val attributes: List<Attribute>? = null,
            @SerializedName("city")
            val city: String? = null,
            @SerializedName("country")
            val country: String? = null,
            @SerializedName("distance")
            val distance: Double? = null,
            @SerializedName("is_clickable")
            val isClickable: Int? = null,
            @SerializedName("is_favouriteable")
            val isFavouriteable: Int? = null,
            @SerializedName("is_incoming")
            val isIncoming: Int? = null,
            @SerializedName("is_navigable")
            val isNavigable: Int? = null,
            @SerializedName("is_rateable")
            val isRateable: Int? = null,
            @SerializedName("is_viewable_on_map")
            val isViewableOnMap: Int? = null,
            @SerializedName("latitude")
            val latitude: Double? = null,
            @SerializedName("location_id")
            val locationId: Int? = null,
            @SerializedName("longitude")
            val longitude: Double? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("phone")
            val phone: String? = null,
            @SerializedName("poi_image")
            val poiImage: String? = null,
            @SerializedName("poi_square_image")
            val poiSquareImage: String? = null,
            @SerializedName("poi_type_name")
            val poiTypeName: String? = null,
            @SerializedName("products")
            val products: List<Product>? = null,
            @SerializedName("street")
            val street: String? = null,
            @SerializedName("street_no")
            val streetNo: String? = null,
            @SerializedName("zipcode")
            val zipcode: String? = null
        ) {
            // The two deleted markers are kept as plain Int values, and none of these classes
            // filters entries by them.
            data class Attribute(
                @SerializedName("attribute_id")
                val attributeId: Int? = null,
                @SerializedName("attribute_is_hidden")
                val attributeIsHidden: Int? = null,
                @SerializedName("attribute_name")
                val attributeName: String? = null,
                @SerializedName("attribute_values")
                val attributeValues: List<AttributeValue>? = null,
                @SerializedName("attributes_deleted")
                val attributesDeleted: Int? = null,
                @SerializedName("poi_location_attributes_deleted")
                val poiLocationAttributesDeleted: Int? = null
            ) {
                /**
                 * Each value belongs to the attribute that contains it and carries its own id,
                 * name and deleted markers.
                 */
                data class AttributeValue(
                    @SerializedName("attribute_value_id")
                    val attributeValueId: Int? = null,
                    @SerializedName("attribute_value_name")
                    val attributeValueName: String? = null,
                    @SerializedName("attributes_values_deleted")
                    val attributesValuesDeleted: Int? = null,
                    @SerializedName("poi_location_attributes_values_deleted")
                    val poiLocationAttributesValuesDeleted: Int? = null
                )
            }

            // productPrice is a String alongside a separate currencyCode, so any price arithmetic
            // or comparison needs the string parsed first, and a value that is not a number has to
            // be handled at that point.
            data class Product(
                @SerializedName("currency_code")
                val currencyCode: String? = null,
                @SerializedName("location_product_id")
                val locationProductId: Int? = null,
                @SerializedName("poi_location_products_deleted")
                val poiLocationProductsDeleted: Int? = null,
                @SerializedName("poi_products_deleted")
                val poiProductsDeleted: Int? = null,
                @SerializedName("product_name")
                val productName: String? = null,
                @SerializedName("product_price")
                val productPrice: String? = null
            )
        }
    }
}
