/*
 * Places bitmap markers on a HERE map view and later removes them as a group; each marker is also
 * kept in a list so clearing removes only markers this instance added.
 */
package ro.elsalin.kopilot.presentation.map.utils

import android.graphics.Bitmap
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImage
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapView

class PoiManager(private val mapView: MapView) {

    private val mapMarkerList = mutableListOf<MapMarker>()

    fun addCircleMapMarker(geoCoordinates: GeoCoordinates, img: Bitmap) {
        val mapImage: MapImage = MapImageFactory.fromBitmap(img)
        val mapMarker = MapMarker(geoCoordinates, mapImage)

        mapView.mapScene.addMapMarker(mapMarker)
        mapMarkerList.add(mapMarker)
    }

    fun clearMapMarkers() {
        mapView.mapScene.removeMapMarkers(mapMarkerList)
        // Emptying the list keeps a later clear from removing the same markers again.
        mapMarkerList.clear()
    }
}
