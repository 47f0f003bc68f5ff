// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** Receives position fixes (the VisualNavigator is one). */
public interface LocationListener {
    void onLocationUpdated(Location location);
}
