// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import com.here.sdk.routing.RoadTexts;

public interface RoadTextsListener {
    void onRoadTextsUpdated(RoadTexts roadTexts);
}
