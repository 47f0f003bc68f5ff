/*
 * Gson-mapped contact details of a dispatcher, nested in the user record; each missing key stays
 * null.
 */
package ro.elsalin.kopilot.data.remote.dto.user

import com.google.gson.annotations.SerializedName

data class Dispatcher(
    @SerializedName("email") val email: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?
)
