// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.search;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.core.errors.InstantiationErrorException;
import com.here.sdk.maploader.RegionsFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text search over the only places the stand-in knows: the regions of the map loader's
 * regions.json that have coordinates. A place matches when its name contains the text (any
 * case). Calls back before it returns.
 */
public final class SearchEngine {
    public interface SearchCallback {
        void onSearchCompleted(SearchError searchError, List<Place> places);
    }

    public SearchEngine() throws InstantiationErrorException {}

    public void search(String text, SearchCallback callback) {
        String query = text.trim().toLowerCase(Locale.ROOT);
        List<Place> places = new ArrayList<>();
        if (!query.isEmpty()) collect(RegionsFile.read().optJSONArray("regions"), query, places);
        if (places.isEmpty()) callback.onSearchCompleted(SearchError.NO_RESULTS_FOUND, null);
        else callback.onSearchCompleted(null, places);
    }

    private static void collect(JSONArray regions, String query, List<Place> places) {
        for (int i = 0; regions != null && i < regions.length(); i++) {
            JSONObject region = regions.optJSONObject(i);
            String name = region.optString("name");
            if (region.has("lat") && region.has("lng") && name.toLowerCase(Locale.ROOT).contains(query)) {
                places.add(new Place(name, new GeoCoordinates(region.optDouble("lat"), region.optDouble("lng"))));
            }
            collect(region.optJSONArray("childRegions"), query, places);
        }
    }
}
