// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** Bearing and tilt of a camera animation; the stand-in camera has neither, so they are only kept. */
public final class GeoOrientationUpdate {
    private final Double bearing;
    private final Double tilt;

    public GeoOrientationUpdate(Double bearing, Double tilt) {
        this.bearing = bearing;
        this.tilt = tilt;
    }
}
