/*
 * Loads HERE SDK offline map regions and starts region downloads. getMapList creates the
 * MapDownloader and MapUpdater from the shared SDKNativeEngine through callbacks. Once the
 * downloader arrives, it checks the stored map data, then queries downloadable regions and keeps
 * the children of the region with ID 20 in regionList. downloadMap matches a region against
 * regionList and starts a download task whose events are only logged. Every operation reads the
 * shared mapDownloader field, so getMapList must have stored an instance before downloads or the
 * region query can run.
 */
package ro.elsalin.kopilot.presentation.offline_maps.utils

import android.util.Log
import com.google.android.material.snackbar.Snackbar
import com.here.sdk.core.LanguageCode
import com.here.sdk.core.engine.SDKNativeEngine
import com.here.sdk.maploader.DownloadRegionsStatusListener
import com.here.sdk.maploader.MapDownloader
import com.here.sdk.maploader.MapDownloaderTask
import com.here.sdk.maploader.MapLoaderError
import com.here.sdk.maploader.MapUpdater
import com.here.sdk.maploader.PersistentMapStatus
import com.here.sdk.maploader.Region
import com.here.sdk.maploader.RegionId

open class OfflineMapsManager  {
    protected var mapDownloader: MapDownloader? = null
    protected var mapUpdater: MapUpdater? = null
    /**
     * Holds every task started by downloadMap, in start order.
     */
    private var mapDownloaderTasks: MutableList<MapDownloaderTask> = ArrayList()
    private var downloadableRegions: List<Region> = ArrayList()
    /**
     * Children of the region with ID 20 from the last region query, and empty until that query
     * finds it. The JvmName makes Java callers see regionList() instead of getRegionList().
     */
    @get:JvmName("regionList") var regionList: List<Region> = ArrayList()

    /**
     * When null, error messages go to Log.d instead of a snackbar.
     */
    private var snackbar: Snackbar? = null


    // Access a sharedInstance of the SDKNativeEngine.
    private val sdkNativeEngine = SDKNativeEngine.getSharedInstance()
        ?: throw RuntimeException("SDKNativeEngine not initialized.")


    /**
     * Each call starts a new asynchronous creation of the downloader and the updater. The region
     * query below only uses an instance stored by an earlier callback, so it returns at the null
     * check unless a callback has already run.
     */
    fun getMapList(
    ) {

        val storagePath = sdkNativeEngine.options.cachePath
        Log.d("DEBUG", "StoragePath: $storagePath")


        MapDownloader.fromEngineAsync(sdkNativeEngine) { mapDownloader ->
            this.mapDownloader = mapDownloader
            // The status check runs here because mapDownloader has just been assigned at this
            // point.
            checkInstallationStatus()
        }
        MapUpdater.fromEngineAsync(sdkNativeEngine) { mapUpdater -> this.mapUpdater = mapUpdater }

        if (mapDownloader == null) {
            Log.d("DEBUG", "MapDownloader instance not ready. Try again.")
            return
        }

        // For this application, the requested languageCode is US English.
        mapDownloader!!.getDownloadableRegions(LanguageCode.EN_US) { mapLoaderError, list ->
            if (mapLoaderError != null) {
                // setText returns the snackbar, so the Log.d fallback runs only when snackbar is
                // null.
                snackbar?.setText("DEBUG Downloadable regions error: $mapLoaderError")?.show() ?: Log.d("DEBUG", "Downloadable regions error: $mapLoaderError")
                return@getDownloadableRegions
            }
            downloadableRegions = list!!
            // Declared outside the loop so that, once region 20 is seen, its children stay in
            // regionList for every later iteration. For example, IDs 10, 20 and 30 give an empty
            // list after 10, and region 20's children after both 20 and 30.
            var childRegions: List<Region> = ArrayList()
            for (region in downloadableRegions) {
                if (region.regionId.id == 20L){
                    Log.d("DEBUG", region.name)
                    Log.d("DEBUG", region.regionId.id.toString())
                    // If region 20 has no children, continue skips the assignment and the logging
                    // for that iteration.
                    childRegions = region.childRegions ?: continue
                }
                regionList = childRegions

                for (childRegion in childRegions) {
                    // Integer division truncates, so 5,500,000 bytes gives 5 MB.
                    val sizeOnDiskInMB = childRegion.sizeOnDiskInBytes / (1024 * 1024)
                    val regionInfo = "Child region: ${childRegion.name}, ID: ${childRegion.regionId.id}, Size: $sizeOnDiskInMB MB"
                    Log.d("DEBUG RegionsCallback", regionInfo)
                }
            }
            val message =
                "Found " + downloadableRegions.size + " continents with various countries. See log for details."
            Log.d("DEBUG", message)
        }
    }

    fun downloadMap(
        region: Region
    ){
        if (mapDownloader == null) {
            Log.d("DEBUG", "MapDownloader instance not ready. Try again.")
            return
        }

        // Falls back to the passed region when no entry in regionList has its ID, so a download is
        // still started.
        var selectedRegion = region

        for (childRegion in regionList) {
            if (childRegion.regionId.id == region.regionId.id) {
                selectedRegion = childRegion
                break
            }
            val nestedRegions = region.childRegions
            if (nestedRegions != null) {
                for (nestedRegion in nestedRegions) {
                    if (nestedRegion.regionId.id == region.regionId.id) {
                        selectedRegion = nestedRegion
                        break
                    }
                }
            }
        }
        val regionIDs = listOf(  selectedRegion.regionId )
        // downloadRegions returns a task at once, and the listener is called later as the download
        // proceeds.
        val mapDownloaderTask = mapDownloader!!.downloadRegions(regionIDs, object :
            DownloadRegionsStatusListener {

            override fun onDownloadRegionsComplete(
                mapLoaderError: MapLoaderError?,
                list: List<RegionId>?
            ) {
                if (mapLoaderError != null) {
                    Log.d("DEBUG","Download regions completion error: $mapLoaderError")
                }

                Log.d("DEBUG", "Completed 100% for " + region.name + "! ID:")
            }

            override fun onProgress(regionId: RegionId, percentage: Int) {
                // Messages use the passed region's name and ID, not the regionId the callback
                // receives.
                val message: String =
                    "Download for " + region.name + ". ID: " + region.regionId.id + ". Progress: " + percentage + "%."
                Log.d("DEBUG", message)
            }

            override fun onPause(mapLoaderError: MapLoaderError?) {
                // A null error marks a pause requested through the task; a non-null error means
                // the SDK paused the download itself.
                if (mapLoaderError == null) {
                    // Handles a user initiated pause.
                    val message = "The download was paused by the user calling mapDownloaderTask.pause()."
                    Log.d("DEBUG", message)
                    return
                }
                val message: String =
                    "Download regions onPause error. The task tried to often to retry the download: $mapLoaderError"
                Log.d("DEBUG", message)
            }

            override fun onResume() {
                val message = "A previously paused download has been resumed."
                Log.d("DEBUG", message)
            }
        })
        mapDownloaderTasks.add(mapDownloaderTask)

    }

    /**
     * If the initial persistent map status is anything but OK, this starts an asynchronous repair
     * whose outcome is only logged.
     */
    private fun checkInstallationStatus() {
        if (mapDownloader == null) {
            val message = "MapDownloader instance not ready. Try again."
            Log.d("DEBUG", message)
            return
        }

        val initialPersistentMapStatus = mapDownloader!!.initialPersistentMapStatus
        if (initialPersistentMapStatus != PersistentMapStatus.OK) {
            Log.d("DEBUG PersistentMapStatus", "The persistent map data seems to be corrupted. Trying to repair.")

            // Try repairing the persistent map data.
            mapDownloader!!.repairPersistentMap { persistentMapRepairError ->
                if (persistentMapRepairError == null) {
                    Log.d("DEBUG RepairPersistentMap", "Repair operation completed successfully!")
                    return@repairPersistentMap
                }
                Log.d("DEBUG RepairPersistentMap", "Repair operation failed: " + persistentMapRepairError.name)
            }
        }
    }

    // Finds a region or child region by ID
    private fun findRegion(regionId: Long?): Region? {
        // A null ID returns null without scanning.
        if (regionId == null) return null

        var foundRegion: Region? = null
        // Checks each top-level entry before its children and returns the first match. For
        // example, if regionList holds ID 5 with child 7, findRegion(7) skips 5 and returns child
        // 7. No match gives null.
        for (region in regionList) {
            val currentRegionId = region.regionId.id
            if (regionId != null && currentRegionId == regionId) {
                foundRegion = region
                break
            }

            // Check child regions
            val childRegions = region.childRegions ?: continue
            for (childRegion in childRegions) {
                val childRegionId = childRegion.regionId.id
                if (regionId == null || childRegionId != regionId) {
                    continue
                }
                foundRegion = childRegion
                break
            }
        }
        return foundRegion
    }

}
