/*
 * Handles each POI load state from a flow. Loading, failure and success are logged and Empty is
 * ignored. On success the list is stored on the fragment's poiList, and a circle marker is added
 * through the fragment's poiManager for each POI that can be placed.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.map_navigation.utils.getGeoCoordinates

class PoiItemCollector(private val fragment: MapNavigationFragment) : FlowCollector<Resource<AvailablePoisResponse>> {

    override suspend fun emit(poiItemResponse: Resource<AvailablePoisResponse>) {
        when (poiItemResponse) {
            is Resource.Empty -> {}
            is Resource.Loading -> {
                Log.d("DEBUG",
                    "MapNavigationFragment -> poiItemResponse state is <LOADING>: " + poiItemResponse)
            }
            is Resource.Failure -> {
                Log.d("DEBUG",
                    "MapNavigationFragment -> poiItemResponse state is <FAILURE>: " + poiItemResponse)
            }
            is Resource.Success -> {
                Log.d("DEBUG",
                    "MapNavigationFragment -> poiItemResponse state is <SUCCESS>: " + poiItemResponse)
                // Both data and pois must be non-null, or a NullPointerException leaves emit and
                // ends the collection. Markers already on the map are not cleared here.
                fragment.poiList = poiItemResponse.value.data?.pois!!
                if (fragment.poiList.isNotEmpty()) {
                    // Place a marker for every POI that has coordinates and a loadable image
                    for (poi in fragment.poiList) {
                        // A POI is skipped when it is null, when getGeoCoordinates returns null,
                        // when it has no square image, or when getPoiBitmap returns null for that
                        // image.
                        val location = getGeoCoordinates(poi?.latitude, poi?.longitude)
                        if (location != null && poi != null) {
                            poi.poiSquareImage?.let { image ->
                                fragment.getPoiBitmap(image)
                                    ?.let { fragment.poiManager.addCircleMapMarker(location, it) }
                            }
                        }
                    }
                }
            }
        }
    }

}
