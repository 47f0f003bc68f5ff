// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;

/** The nearest point on the route to a fix. */
public final class MapMatchedLocation {
    private final GeoCoordinates coordinates;

    MapMatchedLocation(GeoCoordinates coordinates) { this.coordinates = coordinates; }

    public GeoCoordinates getCoordinates() { return coordinates; }
}
