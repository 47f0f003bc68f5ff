package ro.elsalin.kopilot.presentation.map_navigation.view

// Reloads the POIs every 10 seconds while the camera is below the zoom threshold
class PoiRefreshRunnable(private val fragment: MapNavigationFragment) : Runnable {

    override fun run() {
        if (fragment.mapView.camera.state.zoomLevel < 100.0) {
            fragment.getPois()
        }
        // Reposts even when the zoom check skips the reload, so polling ends only when this
        // runnable is removed from poiHandler.
        fragment.poiHandler.postDelayed(this, 10000L)
    }

}
