// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

/** Names and numbers of a road (none in the stand-in). */
public final class RoadTexts {
    private final LocalizedTexts names = new LocalizedTexts();
    private final LocalizedTexts numbers = new LocalizedTexts();

    public LocalizedTexts getNames() { return names; }

    public LocalizedTexts getNumbers() { return numbers; }
}
