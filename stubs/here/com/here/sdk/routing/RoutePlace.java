// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

/** Where a section starts; the legs are straight, so this is the waypoint itself. */
public final class RoutePlace {
    private final GeoCoordinates mapMatchedCoordinates;

    RoutePlace(GeoCoordinates mapMatchedCoordinates) { this.mapMatchedCoordinates = mapMatchedCoordinates; }

    public GeoCoordinates getMapMatchedCoordinates() { return mapMatchedCoordinates; }
}
