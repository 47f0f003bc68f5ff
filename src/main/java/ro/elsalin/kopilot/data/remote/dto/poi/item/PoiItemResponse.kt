/*
 * Gson-mapped response envelope holding a type, a data payload and nullable errors.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

data class PoiItemResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: Data?,
    @SerializedName("errors")
    val errors: List<Error?>?
)
