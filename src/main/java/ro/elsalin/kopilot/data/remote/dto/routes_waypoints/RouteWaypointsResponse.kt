/*
 * Gson model of a route-waypoints reply: the waypoint coordinates nested under data, beside the
 * errors list and a type string.
 */
package ro.elsalin.kopilot.data.remote.dto.routes_waypoints

import com.google.gson.annotations.SerializedName
import ro.elsalin.kopilot.data.remote.dto.user.Error

data class RouteWaypointsResponse(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("errors") val errors: List<Error?>? = null,
    @SerializedName("type") val type: String? = null
) {
    data class Data(
        @SerializedName("route_waypoints") val routeWaypoints: List<RouteWaypoint?>? = null
    ) {
        /**
         * Both coordinates are nullable, so a point lacking either key still parses, and list
         * entries may themselves be null.
         */
        data class RouteWaypoint(
            @SerializedName("latitude") val latitude: Double? = null,
            @SerializedName("longitude") val longitude: Double? = null
        )
    }
}
