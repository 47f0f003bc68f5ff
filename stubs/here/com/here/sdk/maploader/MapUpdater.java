// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

import com.here.sdk.core.engine.SDKNativeEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An installed region has an update when regions.json now gives it a higher version than it was installed at. */
public final class MapUpdater {
    public interface ConstructionCallback {
        void onMapUpdaterConstructedCompleted(MapUpdater mapUpdater);
    }

    public interface UpdateRegionsCallback {
        void onCompleted(MapLoaderError mapLoaderError, List<RegionId> updatedRegionIds);
    }

    private MapUpdater() {}

    public static void fromEngineAsync(SDKNativeEngine engine, ConstructionCallback callback) {
        callback.onMapUpdaterConstructedCompleted(new MapUpdater());
    }

    public List<RegionId> getRegionsWithUpdates() {
        List<Region> all = Region.readAll();
        List<RegionId> withUpdates = new ArrayList<>();
        synchronized (MapDownloader.INSTALLED_VERSIONS) {
            for (Map.Entry<RegionId, Integer> installed : MapDownloader.INSTALLED_VERSIONS.entrySet()) {
                Region region = Region.find(all, installed.getKey());
                if (region != null && region.version > installed.getValue()) withUpdates.add(installed.getKey());
            }
        }
        return withUpdates;
    }

    /** Installs the newer version of every installed region that has one, then calls back with their ids. */
    public void updateRegions(UpdateRegionsCallback callback) {
        List<Region> all = Region.readAll();
        List<RegionId> updated = getRegionsWithUpdates();
        synchronized (MapDownloader.INSTALLED_VERSIONS) {
            for (RegionId regionId : updated) MapDownloader.INSTALLED_VERSIONS.put(regionId, Region.find(all, regionId).version);
        }
        callback.onCompleted(null, updated);
    }
}
