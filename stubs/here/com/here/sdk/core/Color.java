// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.core;

/** A colour given as an ARGB int. */
public final class Color {
    private final int argb;

    private Color(int argb) { this.argb = argb; }

    public static Color valueOf(int argb) { return new Color(argb); }
}
