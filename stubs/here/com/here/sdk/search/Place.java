// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;

/** A search result: a name and where it is. */
public final class Place {
    private final String title;
    private final GeoCoordinates geoCoordinates;

    Place(String title, GeoCoordinates geoCoordinates) {
        this.title = title;
        this.geoCoordinates = geoCoordinates;
    }

    public String getTitle() { return title; }

    public GeoCoordinates getGeoCoordinates() { return geoCoordinates; }
}
