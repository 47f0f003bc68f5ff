// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.sdk.core.GeoCoordinates;

/** A waypoint of the route; waypointIndex is its index in the route's waypoints. */
public final class Milestone {
    private final Integer waypointIndex;
    private final GeoCoordinates mapMatchedCoordinates;

    Milestone(Integer waypointIndex, GeoCoordinates mapMatchedCoordinates) {
        this.waypointIndex = waypointIndex;
        this.mapMatchedCoordinates = mapMatchedCoordinates;
    }

    public Integer getWaypointIndex() { return waypointIndex; }

    public GeoCoordinates getMapMatchedCoordinates() { return mapMatchedCoordinates; }
}
