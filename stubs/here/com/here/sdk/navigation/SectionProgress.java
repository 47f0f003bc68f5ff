// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.time.Duration;

/** Distance and time from the current position to the end of a section; no traffic data, so no delay. */
public final class SectionProgress {
    private final int remainingDistanceInMeters;
    private final Duration remainingDuration;
    private final Duration trafficDelay = Duration.ofSeconds(0);

    SectionProgress(int remainingDistanceInMeters, Duration remainingDuration) {
        this.remainingDistanceInMeters = remainingDistanceInMeters;
        this.remainingDuration = remainingDuration;
    }

    public int getRemainingDistanceInMeters() { return remainingDistanceInMeters; }

    public Duration getRemainingDuration() { return remainingDuration; }

    public Duration getTrafficDelay() { return trafficDelay; }
}
