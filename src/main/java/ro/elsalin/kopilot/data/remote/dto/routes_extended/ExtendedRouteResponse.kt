/*
 * Gson model of a JSON envelope carrying one route's waypoints, laid out like the available-routes
 * response with data, errors and type. Every field is nullable, so absent keys yield null and
 * callers must check each value.
 */
package ro.elsalin.kopilot.data.remote.dto.routes_extended

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.poi.item.Error

data class ExtendedRouteResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("errors") val errors: Error? = null,
    @SerializedName("type") val type: String? = null
) {
    data class Data(
        @SerializedName("route_waypoints") val routeWaypoints: List<RouteWaypoint>? = null
    ) {
        /**
         * Refuel quantity and total arrive as strings, so any arithmetic needs parsing first;
         * sortOrder is only carried here, and nothing in this class orders the list.
         */
        data class RouteWaypoint(
            @SerializedName("customer_name") val customerName: String? = null,
            @SerializedName("latitude") val latitude: Double? = null,
            @SerializedName("longitude") val longitude: Double? = null,
            @SerializedName("refuel_quantity") val refuelQuantity: String? = null,
            @SerializedName("refuel_total") val refuelTotal: String? = null,
            @SerializedName("sort_order") val sortOrder: Int? = null,
            @SerializedName("waypoint_name") val waypointName: String? = null,
            @SerializedName("waypoint_type_identifier") val waypointTypeIdentifier: String? = null,
            @SerializedName("waypoint_type_name") val waypointTypeName: String? = null,
            @SerializedName("waypoint_uuid") val waypointUuid: String? = null
        )
    }
}
