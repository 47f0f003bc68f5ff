/*
 * Gson model of a JSON envelope holding available routes, each a name and UUID, with errors
 * reusing the POI item Error type.
 */
package ro.elsalin.kopilot.data.remote.dto.routes

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.poi.item.Error

/**
 * Every field is nullable, so absent keys deserialize to null.
 */
data class AvailableRoutesResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("errors") val errors: Error? = null,
    @SerializedName("type") val type: String? = null
) {
    data class Data(
        @SerializedName("available_routes") val availableRoutes: List<AvailableRoute>? = null
    ) {
        data class AvailableRoute(
            @SerializedName("route_name") val routeName: String? = null,
            @SerializedName("route_uuid") val routeUuid: String? = null
        )
    }
}
