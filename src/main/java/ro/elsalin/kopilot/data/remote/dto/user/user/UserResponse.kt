/*
 * Maps a user reply's JSON onto the same type, data and errors shape as the sign-out reply.
 */
package ro.elsalin.kopilot.data.remote.dto.user.user

import com.google.gson.annotations.SerializedName

import ro.elsalin.kopilot.data.remote.dto.user.Data
import ro.elsalin.kopilot.data.remote.dto.user.Error

/**
 * The errors list may itself hold null entries.
 */
data class UserResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: Data?,
    @SerializedName("errors") val errors: List<Error?>?
)
