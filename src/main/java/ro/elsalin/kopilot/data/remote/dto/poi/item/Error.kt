/*
 * Gson-mapped error entry from JSON: a numeric code and a message.
 */
package ro.elsalin.kopilot.data.remote.dto.poi.item

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
