// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

import java.util.List;

public interface DownloadRegionsStatusListener {
    void onDownloadRegionsComplete(MapLoaderError mapLoaderError, List<RegionId> regionIds);

    void onProgress(RegionId regionId, int percentage);

    void onPause(MapLoaderError mapLoaderError);

    void onResume();
}
