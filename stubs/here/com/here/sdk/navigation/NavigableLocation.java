// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.sdk.core.Location;

/** A fix and, when it is near the route, its matched point on the route (else null). */
public final class NavigableLocation {
    private final MapMatchedLocation mapMatchedLocation;
    private final Location originalLocation;

    NavigableLocation(MapMatchedLocation mapMatchedLocation, Location originalLocation) {
        this.mapMatchedLocation = mapMatchedLocation;
        this.originalLocation = originalLocation;
    }

    public MapMatchedLocation getMapMatchedLocation() { return mapMatchedLocation; }

    public Location getOriginalLocation() { return originalLocation; }
}
