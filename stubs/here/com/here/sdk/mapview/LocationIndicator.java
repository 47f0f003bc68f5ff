// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import com.here.sdk.core.Location;

/** Keeps the style and the last location given (the stand-in does not draw it). */
public final class LocationIndicator implements MapViewLifecycleListener {
    private IndicatorStyle style;
    private Location location;

    public enum IndicatorStyle {
        PEDESTRIAN
    }

    public void setLocationIndicatorStyle(IndicatorStyle style) { this.style = style; }

    public void updateLocation(Location location) { this.location = location; }
}
