// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

public final class WeightRestriction {
    private WeightRestrictionType type;
    private int valueInKilograms;

    public WeightRestrictionType getType() { return type; }

    public int getValueInKilograms() { return valueInKilograms; }
}
