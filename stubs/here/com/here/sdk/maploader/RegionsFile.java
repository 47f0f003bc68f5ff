// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads the stand-in's region data (regions.json next to this class on the class path) afresh each time. */
public final class RegionsFile {
    private RegionsFile() {}

    public static JSONObject read() {
        try (InputStream in = RegionsFile.class.getResourceAsStream("regions.json")) {
            if (in == null) throw new IllegalStateException("regions.json is not on the class path");
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("regions.json cannot be read", e);
        }
    }
}
