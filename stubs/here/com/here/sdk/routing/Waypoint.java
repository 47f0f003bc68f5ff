// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

import com.here.sdk.core.GeoCoordinates;

public final class Waypoint {
    private final GeoCoordinates coordinates;
    private Double headingInDegrees;

    public Waypoint(GeoCoordinates coordinates) { this.coordinates = coordinates; }

    public GeoCoordinates getCoordinates() { return coordinates; }

    public Double getHeadingInDegrees() { return headingInDegrees; }

    public void setHeadingInDegrees(Double headingInDegrees) { this.headingInDegrees = headingInDegrees; }
}
