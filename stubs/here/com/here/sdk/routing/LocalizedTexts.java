// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.routing;

import java.util.ArrayList;
import java.util.List;

/** A list of texts; the default value is the first, or null when there is none. */
public final class LocalizedTexts {
    private final List<String> texts = new ArrayList<>();

    public String getDefaultValue() { return texts.isEmpty() ? null : texts.get(0); }
}
