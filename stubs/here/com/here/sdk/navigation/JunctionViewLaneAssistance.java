// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.navigation;

import java.util.ArrayList;
import java.util.List;

/** Lanes at a junction; the stand-in has no lane data and never reports them. */
public final class JunctionViewLaneAssistance {
    private final List<Lane> lanesForNextJunction = new ArrayList<>();

    public List<Lane> getLanesForNextJunction() { return lanesForNextJunction; }
}
