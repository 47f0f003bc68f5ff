// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.trafficawarenavigation;

import com.here.time.Duration;

public final class DynamicRoutingEngineOptions {
    private Duration minTimeDifference;
    private double minTimeDifferencePercentage;
    private Duration pollInterval;

    public Duration getMinTimeDifference() { return minTimeDifference; }

    public void setMinTimeDifference(Duration minTimeDifference) { this.minTimeDifference = minTimeDifference; }

    public double getMinTimeDifferencePercentage() { return minTimeDifferencePercentage; }

    public void setMinTimeDifferencePercentage(double value) { minTimeDifferencePercentage = value; }

    public Duration getPollInterval() { return pollInterval; }

    public void setPollInterval(Duration pollInterval) { this.pollInterval = pollInterval; }
}
