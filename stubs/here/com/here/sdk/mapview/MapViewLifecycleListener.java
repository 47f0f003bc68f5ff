// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

/** Something attached to a MapView (the location indicator). */
public interface MapViewLifecycleListener {
}
