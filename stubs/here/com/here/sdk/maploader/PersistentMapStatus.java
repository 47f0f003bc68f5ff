// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

/** The stand-in keeps installed regions in memory, so the stored map is always OK. */
public enum PersistentMapStatus {
    OK
}
