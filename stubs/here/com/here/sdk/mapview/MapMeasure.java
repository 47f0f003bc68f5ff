// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

/** A zoom given as a kind and a value (DISTANCE: meters from the camera to its target). */
public final class MapMeasure {
    private final Kind kind;
    private final double value;

    public enum Kind {
        DISTANCE
    }

    public MapMeasure(Kind kind, double value) {
        this.kind = kind;
        this.value = value;
    }

    public Kind getKind() { return kind; }

    public double getValue() { return value; }
}
