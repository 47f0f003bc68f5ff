/*
 * Gson maps the hardware-log reply here; data is a nullable Boolean, and errors is untyped, so
 * Gson fills it with whatever JSON shape arrives.
 */
package ro.elsalin.kopilot.data.remote.dto.log_hardware_response

import com.google.gson.annotations.SerializedName

data class LogHardwareResponse(
    @SerializedName("data")
    val data: Boolean? = null,
    @SerializedName("errors")
    val errors: Any? = null,
    @SerializedName("type")
    val type: String? = null
)
