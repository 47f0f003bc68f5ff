// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import java.util.List;

/** Progress on the route: one entry per section still ahead, one per maneuver still ahead. */
public final class RouteProgress {
    private final List<SectionProgress> sectionProgress;
    private final List<ManeuverProgress> maneuverProgress;
    private final int sectionIndex;

    RouteProgress(List<SectionProgress> sectionProgress, List<ManeuverProgress> maneuverProgress, int sectionIndex) {
        this.sectionProgress = sectionProgress;
        this.maneuverProgress = maneuverProgress;
        this.sectionIndex = sectionIndex;
    }

    public List<SectionProgress> getSectionProgress() { return sectionProgress; }

    public List<ManeuverProgress> getManeuverProgress() { return maneuverProgress; }

    public int getSectionIndex() { return sectionIndex; }
}
