// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

/** One straight leg of a route. */
public final class Section {
    private final RoutePlace departurePlace;

    Section(RoutePlace departurePlace) { this.departurePlace = departurePlace; }

    public RoutePlace getDeparturePlace() { return departurePlace; }
}
