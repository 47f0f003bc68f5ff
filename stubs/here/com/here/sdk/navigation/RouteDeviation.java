// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** A fix away from the route and the last fix that was on it (null if none was). */
public final class RouteDeviation {
    private final NavigableLocation currentLocation;
    private final NavigableLocation lastLocationOnRoute;

    RouteDeviation(NavigableLocation currentLocation, NavigableLocation lastLocationOnRoute) {
        this.currentLocation = currentLocation;
        this.lastLocationOnRoute = lastLocationOnRoute;
    }

    public NavigableLocation getCurrentLocation() { return currentLocation; }

    public NavigableLocation getLastLocationOnRoute() { return lastLocationOnRoute; }
}
