// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** A road sign ahead; the stand-in has no road signs and never reports one. */
public final class RoadSignWarning {
    private double distanceToRoadSignInMeters;
    private RoadSignType type;
    private RoadSignValue signValue;

    public double getDistanceToRoadSignInMeters() { return distanceToRoadSignInMeters; }

    public RoadSignType getType() { return type; }

    public RoadSignValue getSignValue() { return signValue; }
}
