// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.trafficawarenavigation;

import com.here.sdk.routing.Route;
import com.here.sdk.routing.RoutingError;

public interface DynamicRoutingListener {
    void onBetterRouteFound(Route newRoute, int etaDifferenceInSeconds, int distanceDifferenceInMeters);

    void onRoutingError(RoutingError routingError);
}
