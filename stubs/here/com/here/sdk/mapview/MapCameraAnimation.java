// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import com.here.sdk.core.GeoCoordinates;

/** A camera move to a target at a distance (0 keeps the zoom level). */
public final class MapCameraAnimation {
    private final GeoCoordinates target;
    private final double distanceInMeters;

    MapCameraAnimation(GeoCoordinates target, double distanceInMeters) {
        this.target = target;
        this.distanceInMeters = distanceInMeters;
    }

    GeoCoordinates getTarget() { return target; }

    double getDistanceInMeters() { return distanceInMeters; }
}
