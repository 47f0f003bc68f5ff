/*
 * Gson maps the country-list reply here: a list of entries, an error object of the shared Error
 * type, and a type string, each left null when its key is absent.
 */
package ro.elsalin.kopilot.data.remote.dto.available_countries_response

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

data class AvailableCountriesResponse(
    @SerializedName("data")
    val data: List<Data>? = null,
    @SerializedName("errors")
    val errors: Error? = null,
    @SerializedName("type")
    val type: String? = null
) {
    /**
     * One entry per country; identifier and name are both nullable, so callers must handle either
     * one missing.
     */
    data class Data(
        @SerializedName("country_identifier")
        val countryIdentifier: String? = null,
        @SerializedName("country_name")
        val countryName: String? = null
    )
}
