// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.mapview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Keeps the markers and polylines added to the map; loading a scheme always succeeds. */
public final class MapScene {
    private final List<MapMarker> mapMarkers = new ArrayList<>();
    private final List<MapPolyline> mapPolylines = new ArrayList<>();

    public interface LoadSceneCallback {
        void onLoadScene(MapError mapError);
    }

    public void loadScene(MapScheme mapScheme, LoadSceneCallback callback) { callback.onLoadScene(null); }

    /** The stand-in draws no map content, so features and layers change nothing. */
    public void enableFeatures(Map<String, String> features) {}

    public void setLayerVisibility(String layerName, VisibilityState visibilityState) {}

    public void addMapMarker(MapMarker mapMarker) { mapMarkers.add(mapMarker); }

    public void removeMapMarker(MapMarker mapMarker) { mapMarkers.remove(mapMarker); }

    public void removeMapMarkers(List<MapMarker> markers) { mapMarkers.removeAll(markers); }

    public void addMapPolyline(MapPolyline mapPolyline) { mapPolylines.add(mapPolyline); }

    public void removeMapPolyline(MapPolyline mapPolyline) { mapPolylines.remove(mapPolyline); }

    public List<MapMarker> getMapMarkers() { return Collections.unmodifiableList(mapMarkers); }

    public List<MapPolyline> getMapPolylines() { return Collections.unmodifiableList(mapPolylines); }
}
