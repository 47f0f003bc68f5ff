package ro.elsalin.kopilot.presentation.settings_offline_maps.utils

import android.util.Log
import com.here.sdk.maploader.Region
import ro.elsalin.kopilot.presentation.offline_maps.utils.OfflineMapsManager

/**
 * The offline maps manager both offline-maps screens use: OfflineMapsManager's region list and
 * downloads, plus the installed regions and the map updates of the settings screen.
 */
class OfflineMapsSettingsManager : OfflineMapsManager() {

    // Null until getMapList has created the downloader.
    val installedMaps: List<Region>?
        get() = mapDownloader?.installedRegions

    fun getRegionList(): List<Region> = regionList

    fun checkIfMapsHaveAnyUpdates(): Boolean = mapUpdater?.regionsWithUpdates?.isNotEmpty() == true

    fun performMapUpdate() {
        val mapUpdater = mapUpdater
        if (mapUpdater == null) {
            Log.d("DEBUG", "MapUpdater instance not ready. Try again.")
            return
        }
        mapUpdater.updateRegions { mapLoaderError, list ->
            if (mapLoaderError != null) {
                Log.d("DEBUG", "Map update error: $mapLoaderError")
                return@updateRegions
            }
            Log.d("DEBUG", "Updated regions: $list")
        }
    }
}
