/*
 * Gson model of the password-reset reply, with the same untyped data, errors and type keys as the
 * other replies.
 */
package ro.elsalin.kopilot.data.remote.dto.user.reset_password

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

data class ResetPasswordResponse(
    @SerializedName("data") val `data`: Any? = null,
    @SerializedName("errors") val errors: List<Error?>? = null,
    @SerializedName("type") val type: String? = null
)
