/*
 * Builds the route calculator and navigation manager, then turns a button press into a drawn route
 * and a start-navigation sheet. A route request clears the old markers, polylines and navigation,
 * then picks the start from the map centre (simulated) or the device's last location. It places a
 * marker per waypoint and asks RouteCalculator for a route asynchronously. It draws the first
 * route and offers a "start" dialog that hands the route to NavigationManager. The waypoint, type
 * and refuel lists are the same ArrayList objects passed to NavigationManager, so the entries
 * inserted here are seen there too. initialize must run first; before it, route requests do
 * nothing visible.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fxn.stash.Stash
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapPolyline
import com.here.sdk.mapview.MapView
import com.here.sdk.routing.Route
import com.here.sdk.routing.Waypoint
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import ro.elsalin.kopilot.R

class MainManager(
    private val navType: Int,
    private val handler: NavigationManager.UserLocationListener,
    private val fragmentContext: Fragment,
    private val context: Context,
    private val mapView: MapView,
    private val progressBar: View,
    private val textViewList: ArrayList<TextView>,
    private val imageViewList: ArrayList<ImageView>,
    private val viewList: ArrayList<View>,
    private val lanesLayout: LinearLayout,
    private val waypointCoordinatesList: ArrayList<Waypoint>,
    private val waypointTypeList: ArrayList<String>,
    private val waypointRefuelValueList: ArrayList<Int?>,
    private val noGpsDialog: InfoSheet
) {

    private val defaultDistanceInMeters = 2 * 1000
    /**
     * Stays null until initialize; calculateRoute's safe call skips the routing request silently
     * while it is null.
     */
    private var routeCalculator: RouteCalculator? = null
    /**
     * Null until initialize; every use here goes through a safe call, so the calls before setup
     * are no-ops.
     */
    var navigationManager: NavigationManager? = null
    private var startWaypoint: Waypoint? = null
    private var destinationWaypoint: Waypoint? = null
    /**
     * While false, each route request picks a new random destination; clearMapButtonPressed resets
     * it to false.
     */
    private var isLongPressDestination = false
    /**
     * Every marker and polyline drawn is recorded in these lists so that clearMap can remove
     * exactly those from the map scene.
     */
    private val mapMarkerList = ArrayList<MapMarker>()
    private val mapPolyLines = ArrayList<MapPolyline>()
    private var routeInitialized = false


    fun initialize() {
        MapMeasure(MapMeasure.Kind.DISTANCE, defaultDistanceInMeters.toDouble())
        routeCalculator = RouteCalculator()
        routeCalculator!!.initialize()
        // Gets the same list objects and the no-GPS dialog, so waypoint edits made in
        // determineRouteWaypoints are shared with navigation.
        navigationManager = NavigationManager(
            context,
            fragmentContext,
            handler,
            imageViewList,
            mapView,
            navType,
            progressBar,
            textViewList,
            viewList,
            lanesLayout,
            waypointCoordinatesList,
            waypointRefuelValueList,
            waypointTypeList, noGpsDialog
        )
        // The location provider is started only after the manager has initialized.
        navigationManager!!.initialize()
        navigationManager!!.startLocationProvider()
    }

    /**
     * Simulated routing: the start is the map centre, not the device location.
     */
    fun addRouteSimulatedLocation() {
        calculateRoute(true)
    }

    /**
     * Device routing: it fails without a route when no last known location exists yet.
     */
    fun addRouteDeviceLocation() {
        Log.d("DEBUG", "Requesting route for device location")
        calculateRoute(false)
    }


    fun clearMapButtonPressed() {
        clearMap()
        isLongPressDestination = false
    }


    fun toggleTrackingButtonOnClicked() {
        navigationManager?.startCameraTracking()
    }

    fun toggleTrackingButtonOffClicked() {
        navigationManager?.stopCameraTracking()
    }

    private fun calculateRoute(isSimulated: Boolean) {
        Log.d("DEBUG", "Starting route calculation, isSimulated: $isSimulated")
        // Clearing first removes the previous route's markers and line and stops any running
        // navigation before new markers are added.
        clearMap()

        if (determineRouteWaypoints(isSimulated)) {
            Log.d("DEBUG", "Waypoints determined: $waypointCoordinatesList")

            // The routing request takes waypointCoordinatesList as it stands after
            // determineRouteWaypoints. The result comes back in a callback, and an error or an
            // empty result is only logged.
            routeCalculator?.calculateRoute(waypointCoordinatesList) { routingError, routes ->
                if (routingError == null) {
                    Log.d("DEBUG", "Route calculation successful, routes found: ${routes?.size}")
                    // Only the first alternative is drawn and offered; any others are dropped.
                    val firstRoute = routes?.firstOrNull()
                    if (firstRoute != null) {
                        Log.d("DEBUG", "Displaying first route on map")
                        showRouteOnMap(firstRoute)
                        showRouteDetails(firstRoute, isSimulated)
                    } else {
                        Log.d("DEBUG", "No routes found")
                    }
                } else {
                    Log.d("DEBUG", "Routing error: $routingError")
                }
            }
        } else {
            Log.d("DEBUG", "Failed to determine route waypoints")
        }
    }

    /**
     * Returns false, so no route is requested, when the device mode has no navigation manager or
     * no last location. Otherwise it sets the start and destination, keeps the type and refuel
     * lists in step with the coordinates, and adds one marker per waypoint that has a known type
     * or is an endpoint.
     */
    private fun determineRouteWaypoints(isSimulated: Boolean): Boolean {
        var startGeoCoordinates: GeoCoordinates
        val lastKnownLocation = if (!isSimulated) {
            // In device mode the elvis returns false early, so after this line lastKnownLocation
            // is non-null whenever isSimulated is false.
            navigationManager?.getLastKnownLocation() ?: return false
        } else {
            null
        }

        if (isSimulated) {
            startGeoCoordinates = getMapViewCenter()
            startWaypoint = Waypoint(startGeoCoordinates)
        } else if (lastKnownLocation != null) {
            // The device's bearing becomes the start heading, so the route leaves in the direction
            // of travel.
            startGeoCoordinates = lastKnownLocation.coordinates
            startWaypoint = Waypoint(startGeoCoordinates)
            startWaypoint!!.headingInDegrees = lastKnownLocation.bearingInDegrees
            // The route starts where the device is now: the start entry, put at index 0 by the
            // first location, is replaced, also when the route is asked for again later.
            waypointCoordinatesList[0] = startWaypoint!!
            // In device mode the camera recentres on the device before the markers are drawn.
            mapView.camera.lookAt(lastKnownLocation.coordinates)
        } else {
            return false
        }

        if (!isLongPressDestination) {
            destinationWaypoint = Waypoint(createRandomGeoCoordinatesAroundMapCenter())
        }

        Log.d("debug", "WAYPOINT COORDINATES LIST SIZE")
        Log.d("debug", waypointCoordinatesList.size.toString() + " LENGTH COORDS")
        Log.d("debug", waypointTypeList.size.toString() + " LENGTH TYPES")
        // The start is prepended once, with a 0 litre entry, so each type and refuel value stays at
        // its waypoint also when the route is asked for again.
        if (waypointTypeList.size < waypointCoordinatesList.size) {
            waypointTypeList.add(0, "user")
            waypointRefuelValueList.add(0, 0)
        }
        // For example, with 4 waypoints and types user, gas_station, foo, x: index 0 gets a flag,
        // 1 the gas station icon, 2 no marker and 3 a flag.
        waypointCoordinatesList.forEachIndexed { index, waypoint ->
            val isSentinel = index == 0 || index == waypointCoordinatesList.size - 1
            val resourceId = when {
                isSentinel -> R.drawable.ic_flag_nav
                // Interior indices read waypointTypeList[index], so after the one insert above the
                // type list must be at least as long as the coordinate list.
                waypointTypeList[index] == "general_poi" -> R.drawable.ic_poi_png
                waypointTypeList[index] == "gas_station" -> R.drawable.ic_gas_station_png
                waypointTypeList[index] == "loading_point" -> R.drawable.ic_load_truck
                waypointTypeList[index] == "unloading_point" -> R.drawable.ic_unload_truck
                else -> null
            }

            // A type not matched above gives null, and that waypoint is routed but has no marker.
            resourceId?.let {
                addCircleMapMarker(waypoint.coordinates, it)
            }
        }


        return true
    }


    fun showRouteDetails(route: Route, isSimulated: Boolean) {
        val travelTime: String
        val travelDistance: String
        // Only the value "en" selects English; any other stored value gives the Romanian texts.
        val language = Stash.getString("language")

        if (language == "en") {
            travelTime = "Travel Time: " + formatTime(route.duration.seconds)
            travelDistance = "Length: " + formatLength(route.lengthInMeters)
            val routeDetails = "$travelTime\n$travelDistance"
            val title = "Route details"
            showStartNavigationSheet(title, routeDetails, route, isSimulated)
        } else {
            travelTime = "Timp de deplasare: " + formatTime(route.duration.seconds)
            travelDistance = "Distanta totala: " + formatLength(route.lengthInMeters)
            val routeDetails = "$travelTime\n$travelDistance"
            val title = "Detalii ruta"
            showStartNavigationSheet(title, routeDetails, route, isSimulated)
        }
    }

    fun showRouteOnMap(route: Route) {
        val routeGeoPolyline = route.geometry
        val widthInPixels = 20.0
        val routeMapPolyline = MapPolyline(
            routeGeoPolyline, widthInPixels, Color.valueOf(android.graphics.Color.BLACK)
        )
        mapView.mapScene.addMapPolyline(routeMapPolyline)
        mapPolyLines.add(routeMapPolyline)

        routeInitialized = true
    }

    /**
     * Removes only the markers and lines this class added, then stops navigation, so a later route
     * starts from an empty map.
     */
    fun clearMap() {
        for (mapMarker in mapMarkerList) {
            mapView.mapScene.removeMapMarker(mapMarker)
        }
        mapMarkerList.clear()

        for (mapPolyline in mapPolyLines) {
            mapView.mapScene.removeMapPolyline(mapPolyline)
        }
        mapPolyLines.clear()

        navigationManager?.stopNavigation()
    }

    /**
     * Each coordinate is drawn uniformly within 0.02 degrees of the centre: centre 45.0, 25.0
     * gives a latitude in [44.98, 45.02) and a longitude in [24.98, 25.02).
     */
    private fun createRandomGeoCoordinatesAroundMapCenter(): GeoCoordinates {
        val centerGeoCoordinates = getMapViewCenter()
        val lat = centerGeoCoordinates.latitude
        val lon = centerGeoCoordinates.longitude
        val latitude = getRandom(lat - 0.02, lat + 0.02)
        val longitude = getRandom(lon - 0.02, lon + 0.02)
        return GeoCoordinates(latitude, longitude)
    }


    /**
     * The camera target is treated as the visible map centre.
     */
    private fun getMapViewCenter(): GeoCoordinates {
        return mapView.camera.state.targetCoordinates
    }


    /**
     * The marker image is built from a drawable resource id; the marker is recorded for clearMap.
     */
    private fun addCircleMapMarker(geoCoordinates: GeoCoordinates, resourceId: Int) {
        val mapImage = MapImageFactory.fromResource(context.resources, resourceId)
        val mapMarker = MapMarker(geoCoordinates, mapImage)
        mapView.mapScene.addMapMarker(mapMarker)
        mapMarkerList.add(mapMarker)
    }


    private fun showStartNavigationSheet(
        title: String,
        message: String,
        route: Route,
        isSimulated: Boolean
    ) {
        // The view at index 2 is hidden before the sheet shows, and it stays hidden even when the
        // early return below skips the sheet.
        viewList[2].visibility = View.INVISIBLE
        val sheet = InfoSheet()
        // The cast throws ClassCastException if context is not a ContextWrapper, and a null base
        // context returns without showing anything.
        val baseContext =
            (context as ContextWrapper).baseContext ?: return
        sheet.show(baseContext) {
            title(title)
            content(message)
            style(SheetStyle.DIALOG)
            displayNegativeButton(false)
            // Taps outside the sheet cannot close it, and the only button is "start".
            cancelableOutside(false)
            positiveButtonColor(android.graphics.Color.BLACK)
            titleColor(android.graphics.Color.BLACK)
            displayCloseButton(false)
            customLayoutHeight(450)
            onPositive("start") {
                // Navigation starts only from this button, using the route and mode fixed when the
                // sheet was built.
                navigationManager?.startNavigation(route, isSimulated)
            }
        }
    }

    /**
     * Stops navigation, then location updates, then rendering; each step is skipped if initialize
     * never ran.
     */
    fun stopNavigation() {
        navigationManager?.stopNavigation()
        navigationManager?.stopLocating()
        navigationManager?.stopRendering()
    }
}
