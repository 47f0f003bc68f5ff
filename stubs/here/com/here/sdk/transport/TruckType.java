// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.transport;

/** The kind of truck a route is for (the app only stores it). */
public enum TruckType {
    STRAIGHT,
    TRACTOR
}
