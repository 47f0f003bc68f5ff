// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.engine.SDKNativeEngine;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the regions of regions.json and "downloads" them by recording them as installed (in
 * memory, for the process). Every call answers before it returns.
 */
public final class MapDownloader {
    /** Installed regions and the data version each was installed at. */
    static final Map<RegionId, Integer> INSTALLED_VERSIONS = new LinkedHashMap<>();

    public interface ConstructionCallback {
        void onMapDownloaderConstructedCompleted(MapDownloader mapDownloader);
    }

    public interface DownloadableRegionsCallback {
        void onCompleted(MapLoaderError mapLoaderError, List<Region> regions);
    }

    public interface RepairPersistentMapCallback {
        void onCompleted(PersistentMapRepairError persistentMapRepairError);
    }

    private MapDownloader() {}

    public static void fromEngineAsync(SDKNativeEngine engine, ConstructionCallback callback) {
        callback.onMapDownloaderConstructedCompleted(new MapDownloader());
    }

    public void getDownloadableRegions(LanguageCode languageCode, DownloadableRegionsCallback callback) {
        callback.onCompleted(null, Region.readAll());
    }

    /** Reports 25, 50, 75 and 100 percent per region, records each as installed, then completes. */
    public MapDownloaderTask downloadRegions(List<RegionId> regionIds, DownloadRegionsStatusListener listener) {
        List<Region> all = Region.readAll();
        List<Region> regions = new ArrayList<>();
        for (RegionId regionId : regionIds) {
            Region region = Region.find(all, regionId);
            if (region == null) {
                listener.onDownloadRegionsComplete(MapLoaderError.INVALID_ARGUMENT, null);
                return new MapDownloaderTask();
            }
            regions.add(region);
        }
        for (Region region : regions) {
            for (int percentage = 25; percentage <= 100; percentage += 25) listener.onProgress(region.getRegionId(), percentage);
            synchronized (INSTALLED_VERSIONS) {
                INSTALLED_VERSIONS.put(region.getRegionId(), region.version);
            }
        }
        listener.onDownloadRegionsComplete(null, new ArrayList<>(regionIds));
        return new MapDownloaderTask();
    }

    /** The installed regions (as regions.json now describes them), in the order they were installed. */
    public List<Region> getInstalledRegions() {
        List<Region> all = Region.readAll();
        List<Region> installed = new ArrayList<>();
        synchronized (INSTALLED_VERSIONS) {
            for (RegionId regionId : INSTALLED_VERSIONS.keySet()) {
                Region region = Region.find(all, regionId);
                if (region != null) installed.add(region);
            }
        }
        return installed;
    }

    public PersistentMapStatus getInitialPersistentMapStatus() { return PersistentMapStatus.OK; }

    public void repairPersistentMap(RepairPersistentMapCallback callback) { callback.onCompleted(null); }
}
