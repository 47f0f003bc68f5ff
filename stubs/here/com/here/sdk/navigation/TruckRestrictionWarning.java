// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** A truck restriction near the route; the stand-in has none and never reports one. */
public final class TruckRestrictionWarning {
    private DistanceType distanceType;
    private int distanceInMeters;
    private WeightRestriction weightRestriction;
    private DimensionRestriction dimensionRestriction;

    public DistanceType getDistanceType() { return distanceType; }

    public int getDistanceInMeters() { return distanceInMeters; }

    public WeightRestriction getWeightRestriction() { return weightRestriction; }

    public DimensionRestriction getDimensionRestriction() { return dimensionRestriction; }
}
