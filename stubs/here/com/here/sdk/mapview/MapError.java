// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

/** Scene loading in the stand-in does not fail, so no value is ever reported. */
public enum MapError {
    UNKNOWN
}
