// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A line through a list of points. */
public final class GeoPolyline {
    private final List<GeoCoordinates> vertices;

    public GeoPolyline(List<GeoCoordinates> vertices) {
        this.vertices = Collections.unmodifiableList(new ArrayList<>(vertices));
    }

    public List<GeoCoordinates> getVertices() { return vertices; }
}
