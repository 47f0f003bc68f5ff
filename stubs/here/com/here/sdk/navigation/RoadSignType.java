// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** The stand-in has no road signs; no value is reported. */
public enum RoadSignType {
    GENERAL
}
