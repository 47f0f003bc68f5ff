// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

public final class ManeuverProgress {
    private final int maneuverIndex;
    private final int remainingDistanceInMeters;

    ManeuverProgress(int maneuverIndex, int remainingDistanceInMeters) {
        this.maneuverIndex = maneuverIndex;
        this.remainingDistanceInMeters = remainingDistanceInMeters;
    }

    public int getManeuverIndex() { return maneuverIndex; }

    public int getRemainingDistanceInMeters() { return remainingDistanceInMeters; }
}
