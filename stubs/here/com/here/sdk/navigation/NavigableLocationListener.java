// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

public interface NavigableLocationListener {
    void onNavigableLocationUpdated(NavigableLocation navigableLocation);
}
