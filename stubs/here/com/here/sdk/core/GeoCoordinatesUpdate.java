// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** The target of a camera animation. */
public final class GeoCoordinatesUpdate {
    private final GeoCoordinates coordinates;

    public GeoCoordinatesUpdate(GeoCoordinates coordinates) { this.coordinates = coordinates; }

    public GeoCoordinates getCoordinates() { return coordinates; }
}
