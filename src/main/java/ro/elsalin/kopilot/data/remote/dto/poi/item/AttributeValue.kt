/*
 * Gson maps one value of a POI attribute here: its id, name and two deletion flags kept as
 * nullable integers.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

/**
 * Attribute.attributeValues holds these entries.
 */
data class AttributeValue(
    @SerializedName("attribute_value_id")
    val attributeValueId: Int?,
    @SerializedName("attribute_value_name")
    val attributeValueName: String?,
    @SerializedName("attributes_values_deleted")
    val attributesValuesDeleted: Int?,
    @SerializedName("poi_location_attributes_values_deleted")
    val poiLocationAttributesValuesDeleted: Int?
)
