// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

/** The text on a road sign (never reported by the stand-in). */
public final class RoadSignValue {
    private String text;

    public String getText() { return text; }
}
