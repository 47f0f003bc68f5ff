// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** A road's speed limit; the stand-in has no speed limit data and never reports one. */
public final class SpeedLimit {
    private Double speedLimitInMetersPerSecond;

    public Double effectiveSpeedLimitInMetersPerSecond() { return speedLimitInMetersPerSecond; }
}
