// Stand-in for the map SDK (a plain replacement written from the app's calls; no renderer, no navigation engine).
package com.here.sdk.maploader;

/** A started download (the stand-in's downloads finish before downloadRegions returns). */
public final class MapDownloaderTask {
    MapDownloaderTask() {}
}
