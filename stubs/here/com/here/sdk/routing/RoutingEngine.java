// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

import com.here.sdk.core.errors.InstantiationErrorException;
import java.util.Collections;
import java.util.List;

/** Builds one straight-leg Route through the given waypoints and calls back at once. */
public final class RoutingEngine {
    public interface CalculateRouteCallback {
        void onRouteCalculated(RoutingError routingError, List<Route> routes);
    }

    public RoutingEngine() throws InstantiationErrorException {}

    public void calculateRoute(List<Waypoint> waypoints, CalculateRouteCallback callback) {
        if (waypoints.size() < 2) {
            callback.onRouteCalculated(RoutingError.INVALID_PARAMETER, null);
            return;
        }
        callback.onRouteCalculated(null, Collections.singletonList(new Route(waypoints)));
    }
}
