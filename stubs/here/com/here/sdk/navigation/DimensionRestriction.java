// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

public final class DimensionRestriction {
    private DimensionRestrictionType type;
    private int valueInCentimeters;

    public DimensionRestrictionType getType() { return type; }

    public int getValueInCentimeters() { return valueInCentimeters; }
}
