// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

public enum MapLoaderError {
    /** A region id that regions.json does not list. */
    INVALID_ARGUMENT
}
