package ro.elsalin.kopilot.presentation.map_navigation.utils

import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.routing.RoutingEngine
import com.here.sdk.routing.Waypoint

/**
 * Calculates routes through waypoints with the map SDK's RoutingEngine. Call initialize() first.
 */
class RouteCalculator {
    private lateinit var routingEngine: RoutingEngine

    @Throws(InstantiationErrorException::class)
    fun initialize() {
        routingEngine = RoutingEngine()
    }

    /**
     * The callback gets a routing error or the routes, in the waypoints' order.
     */
    fun calculateRoute(waypoints: List<Waypoint>, callback: RoutingEngine.CalculateRouteCallback) {
        routingEngine.calculateRoute(waypoints, callback)
    }
}
