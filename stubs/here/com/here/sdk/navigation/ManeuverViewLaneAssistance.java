// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

/** Lanes for the next maneuvers; the stand-in has no lane data and never reports them. */
public final class ManeuverViewLaneAssistance {
    private final List<Lane> lanesForNextManeuver = new ArrayList<>();
    private final List<Lane> lanesForNextNextManeuver = new ArrayList<>();

    public List<Lane> getLanesForNextManeuver() { return lanesForNextManeuver; }

    public List<Lane> getLanesForNextNextManeuver() { return lanesForNextNextManeuver; }
}
