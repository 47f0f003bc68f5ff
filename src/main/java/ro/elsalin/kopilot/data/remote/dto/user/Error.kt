/*
 * One entry of a reply's errors list; either field may be null.
 */
package ro.elsalin.kopilot.data.remote.dto.user

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?
)
