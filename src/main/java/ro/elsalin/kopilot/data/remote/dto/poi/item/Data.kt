/*
 * Gson maps the POI item payload here: an untyped filters list and a nullable list of Poi entries.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("filters")
    val filters: List<Any>?,
    @SerializedName("pois")
    val pois: List<Poi>?
)
