/*
 * Gson maps one POI attribute here, with its id, name and list of values; the hidden and deleted
 * flags stay as raw integers.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so every property must be passed when the class is built in code.
 */
data class Attribute(
    @SerializedName("attribute_id")
    val attributeId: Int?,
    @SerializedName("attribute_is_hidden")
    val attributeIsHidden: Int?,
    @SerializedName("attribute_name")
    val attributeName: String?,
    @SerializedName("attribute_values")
    val attributeValues: List<AttributeValue>?,
    @SerializedName("attributes_deleted")
    val attributesDeleted: Int?,
    @SerializedName("poi_location_attributes_deleted")
    val poiLocationAttributesDeleted: Int?
)
