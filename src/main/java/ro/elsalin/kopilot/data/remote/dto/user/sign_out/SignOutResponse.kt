/*
 * Maps the JSON keys type, data and errors of a sign-out reply onto fields that Gson fills.
 */
package ro.elsalin.kopilot.data.remote.dto.user.sign_out

import com.google.gson.annotations.SerializedName

import ro.elsalin.kopilot.data.remote.dto.user.Data
import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * Every field is nullable, so a missing key reads as null.
 */
data class SignOutResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: Data?,
    @SerializedName("errors") val errors: List<Error?>?,
)
