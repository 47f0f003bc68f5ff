package ro.elsalin.kopilot.presentation.map_dispatcher

import android.content.Context
import android.widget.Toast
import com.fxn.stash.Stash
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapView
import com.here.sdk.search.SearchEngine
import ro.elsalin.kopilot.R

/**
 * Place search for the dispatcher map: every place found gets a marker, replacing those of the
 * previous search, and the camera moves to the first one. No result shows a toast.
 */
class SearchExample(private val context: Context, private val mapView: MapView) {

    private val searchEngine = SearchEngine()
    private val mapMarkers = mutableListOf<MapMarker>()

    fun onSearchButtonClicked(query: String) {
        searchEngine.search(query) { searchError, places ->
            mapView.mapScene.removeMapMarkers(mapMarkers)
            mapMarkers.clear()
            if (searchError != null || places.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    if (Stash.getString("language", "ro") == "ro") "Niciun rezultat." else "No results found.",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                places.forEach {
                    val mapMarker = MapMarker(it.geoCoordinates, MapImageFactory.fromResource(context.resources, R.drawable.ic_poi_png))
                    mapView.mapScene.addMapMarker(mapMarker)
                    mapMarkers.add(mapMarker)
                }
                mapView.camera.lookAt(places[0].geoCoordinates)
            }
        }
    }
}
