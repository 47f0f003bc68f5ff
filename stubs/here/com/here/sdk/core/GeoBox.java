// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** A rectangle in degrees given by two corners. */
public final class GeoBox {
    private final GeoCoordinates southWestCorner;
    private final GeoCoordinates northEastCorner;

    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner;
        this.northEastCorner = northEastCorner;
    }

    public GeoCoordinates getSouthWestCorner() { return southWestCorner; }

    public GeoCoordinates getNorthEastCorner() { return northEastCorner; }
}
