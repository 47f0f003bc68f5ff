/*
 * Gson maps the network-list reply here, in the same data, errors and type shape as the country
 * reply, with nulls for absent keys.
 */
package ro.elsalin.kopilot.data.remote.dto.available_networks_response

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

data class AvailableNetworksResponse(
    @SerializedName("data")
    val data: List<Data>? = null,
    @SerializedName("errors")
    val errors: Error? = null,
    @SerializedName("type")
    val type: String? = null
){
    /**
     * Each entry carries only a nullable network string.
     */
    data class Data(
        @SerializedName("network")
        val network: String? = null
    )
}
