// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.trafficawarenavigation;

import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.navigation.MapMatchedLocation;
import com.here.sdk.routing.Route;

/**
 * Looks for faster routes using traffic. The stand-in has no traffic data and its routes are
 * straight legs, so no better route is ever found and the listener is never called.
 */
public final class DynamicRoutingEngine {
    private final DynamicRoutingEngineOptions options;
    private Route route;
    private DynamicRoutingListener listener;
    private MapMatchedLocation currentLocation;
    private int sectionIndex;

    public static final class StartException extends Exception {
        public StartException(String message) { super(message); }
    }

    public DynamicRoutingEngine(DynamicRoutingEngineOptions options) throws InstantiationErrorException {
        this.options = options;
    }

    public void start(Route route, DynamicRoutingListener listener) throws StartException {
        this.route = route;
        this.listener = listener;
    }

    public void stop() {
        route = null;
        listener = null;
    }

    public void updateCurrentLocation(MapMatchedLocation currentLocation, int sectionIndex) {
        this.currentLocation = currentLocation;
        this.sectionIndex = sectionIndex;
    }
}
