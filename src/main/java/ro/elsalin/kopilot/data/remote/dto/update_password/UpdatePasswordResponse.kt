/*
 * Holds a password-update reply; data and errors are typed Any, so Gson fills them with whatever
 * JSON shape arrives.
 */
package ro.elsalin.kopilot.data.remote.dto.update_password

import com.google.gson.annotations.SerializedName

data class UpdatePasswordResponse(
    @SerializedName("data")
    val `data`: Any? = null,
    @SerializedName("errors")
    val errors: Any? = null,
    @SerializedName("type")
    val type: String? = null
)
