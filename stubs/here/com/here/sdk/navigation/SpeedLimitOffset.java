// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** How far above a speed limit a warning starts, below and above a boundary speed. */
public final class SpeedLimitOffset {
    private double lowSpeedOffsetInMetersPerSecond;
    private double highSpeedOffsetInMetersPerSecond;
    private double highSpeedBoundaryInMetersPerSecond;

    public double getLowSpeedOffsetInMetersPerSecond() { return lowSpeedOffsetInMetersPerSecond; }

    public void setLowSpeedOffsetInMetersPerSecond(double value) { lowSpeedOffsetInMetersPerSecond = value; }

    public double getHighSpeedOffsetInMetersPerSecond() { return highSpeedOffsetInMetersPerSecond; }

    public void setHighSpeedOffsetInMetersPerSecond(double value) { highSpeedOffsetInMetersPerSecond = value; }

    public double getHighSpeedBoundaryInMetersPerSecond() { return highSpeedBoundaryInMetersPerSecond; }

    public void setHighSpeedBoundaryInMetersPerSecond(double value) { highSpeedBoundaryInMetersPerSecond = value; }
}
