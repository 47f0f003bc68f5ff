// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** Attributes of the road driven on; the stand-in has no road data and never reports them. */
public final class RoadAttributes {
    private boolean bridge;
    private boolean controlledAccess;
    private boolean dirtRoad;
    private boolean dividedRoad;
    private boolean noThrough;
    private boolean privateRoad;
    private boolean ramp;
    private boolean rightDrivingSide;
    private boolean roundabout;
    private boolean tollway;
    private boolean tunnel;

    public boolean isBridge() { return bridge; }

    public boolean isControlledAccess() { return controlledAccess; }

    public boolean isDirtRoad() { return dirtRoad; }

    public boolean isDividedRoad() { return dividedRoad; }

    public boolean isNoThrough() { return noThrough; }

    public boolean isPrivate() { return privateRoad; }

    public boolean isRamp() { return ramp; }

    public boolean isRightDrivingSide() { return rightDrivingSide; }

    public boolean isRoundabout() { return roundabout; }

    public boolean isTollway() { return tollway; }

    public boolean isTunnel() { return tunnel; }
}
