// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

/** The action at a waypoint; the stand-in has no road data, so road texts are empty and the road type null. */
public final class Maneuver {
    private final ManeuverAction action;
    private final RoadTexts roadTexts = new RoadTexts();
    private final RoadTexts nextRoadTexts = new RoadTexts();

    Maneuver(ManeuverAction action) { this.action = action; }

    public ManeuverAction getAction() { return action; }

    public RoadTexts getRoadTexts() { return roadTexts; }

    public RoadTexts getNextRoadTexts() { return nextRoadTexts; }

    public RoadType getNextRoadType() { return null; }
}
