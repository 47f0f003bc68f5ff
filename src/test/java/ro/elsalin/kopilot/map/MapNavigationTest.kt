/*
 * Exercises the driver's map and turn-by-turn navigation screens under Robolectric. Each test
 * seeds the server, grants location permission and logs in ana.driver before opening the map.
 * driveTo pushes positions through the shadow LocationManager, each stamped 2 s later in elapsed
 * time. idle(seconds) moves the main looper's clock on, so the app's timed POI refresh and
 * location upload run. Navigation is opened by navigating straight to mapNavigationFragment with
 * the serialized route or ride waypoints and a nav type. Checks read the map view's scene and
 * camera, private fields through reflection, the dialogs Robolectric recorded, and the server's
 * data through the API.
 */
package ro.elsalin.kopilot.map

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
import com.here.sdk.navigation.Milestone
import com.here.sdk.navigation.MilestoneStatus
import com.here.sdk.navigation.SpeedLimit
import com.here.sdk.navigation.SpeedLimitListener
import com.here.sdk.navigation.VisualNavigator
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints
import ro.elsalin.kopilot.domain.model.WaypointArg
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import ro.elsalin.kopilot.presentation.map_navigation.view.MapNavigationFragment
import java.time.Duration

/**
 * Jobs M1-M7 from the app's start as a logged-in driver (ana.driver), with the device's locations
 * given through Robolectric's location manager, on the map SDK stand-in and the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class MapNavigationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val api = AppModules.provideKopilotApi()
    private lateinit var token: String
    private lateinit var controller: ActivityController<KopilotActivity>
    private lateinit var activity: KopilotActivity
    /**
     * Elapsed-realtime seconds of the last pushed position; each driveTo adds 2.
     */
    private var fixSeconds = 0L

    // Cluj-Napoca, where the seeded route starts and ends.
    private val home = GeoCoordinates(46.7700, 23.5900)

    @Before
    fun loggedInDriverWithLocation() {
        AppHost.startServer()
        // Granted before the activity starts, so the map can locate the device from its first
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locationManager).setLocationEnabled(true)
        token = AppHost.storeLogin("ana.driver", "ana123").token!!
        // English, so dialog and panel texts match the strings asserted.
        Stash.put("language", "en")
    }

    // ---- M1-M4: the map ----

    @Test
    fun ownPositionMovesIndicatorAndCameraAndIsKeptInStash() {
        openMap()
        driveTo(home)
        // Camera and indicator must both follow the first position to within 1 m.
        assertNear(home, mapView().camera.state.targetCoordinates)
        assertNear(home, indicatorPosition())
        // Six seconds of looper time let the periodic store of the position run.
        idle(6)
        // Stash holds the coordinates as Double.toString strings.
        assertTrue(AppHost.waitUntil { Stash.getString("lat") == home.latitude.toString() })
        assertEquals(home.longitude.toString(), Stash.getString("long"))
    }

    @Test
    fun centreOnMeFliesTheCameraToThePosition() {
        openMap()
        driveTo(home)
        mapView().camera.lookAt(GeoCoordinates(46.0, 23.0)) // the user pans away
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        assertNear(home, mapView().camera.state.targetCoordinates)
        // Centring on the position also zooms in past 15.
        assertTrue(mapView().camera.state.zoomLevel > 15.0)
    }

    @Test
    fun poisAroundTheMapCentreBecomeMarkersAboveZoom15() {
        openMap()
        driveTo(home)
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        idle(6)
        // The expected set is what the server returns for radius "15" around home. Markers are
        // compared by coordinate strings as sets, so order does not matter.
        val pois = poisAround(home, "15")
        assertTrue(pois.isNotEmpty())
        assertTrue(AppHost.waitUntil { mapView().mapScene.mapMarkers.size == pois.size })
        assertEquals(pois.toSet(), mapView().mapScene.mapMarkers.map { it.coordinates.toString() }.toSet())
    }

    @Test
    fun afterPanningEachPoiKeepsOneMarker() {
        openMap()
        driveTo(home)
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        idle(6)
        // Waits for the first batch before panning, so the next refresh overlaps markers already
        // shown.
        assertTrue(AppHost.waitUntil { mapView().mapScene.mapMarkers.size == poisAround(home, "15").size })
        val towardsTurda = GeoCoordinates(46.69, 23.77) // some of the POIs around it are around home too
        mapView().camera.lookAt(towardsTurda)
        idle(6)
        // A set union: a POI near both centres counts once.
        val pois = (poisAround(home, "15") + poisAround(towardsTurda, "15")).toSet()
        val markers = { mapView().mapScene.mapMarkers.map { it.coordinates.toString() } }
        assertTrue(AppHost.waitUntil { markers().toSet() == pois })
        // The result is false only if, for all of 3 s, the marker count never exceeded the union,
        // meaning no POI got a second marker.
        assertFalse(AppHost.waitUntil(3_000) { markers().size > pois.size })
    }

    @Test
    fun backFromTheBackgroundTheMapLocatesAndRefreshesPoisAgain() {
        openMap()
        driveTo(home)
        // Pause through resume, as when the screen turns off; locating and POI refreshes must
        // resume afterwards.
        toBackgroundAndBack()
        val moved = GeoCoordinates(46.7750, 23.6000)
        driveTo(moved)
        assertNear(moved, indicatorPosition())
        activity.findViewById<View>(R.id.button_my_location)!!.performClick()
        idle(6)
        assertTrue(AppHost.waitUntil { Stash.getString("lat") == moved.latitude.toString() })
        assertTrue(AppHost.waitUntil { mapView().mapScene.mapMarkers.isNotEmpty() })
    }

    @Test
    fun menuRowsOpenTheirScreensAndBackShowsTheExitDialog() {
        openMap()
        // Each menu button and the destination it must open; after each one, back must return to
        // the map.
        val rows = mapOf(
            R.id.button_routes to R.id.routesFragment,
            R.id.button_rides to R.id.ridesFragment,
            R.id.button_settings to R.id.settingsFragment,
            R.id.button_route_settings to R.id.routeSettingsFragment,
            R.id.button_vehicle_settings to R.id.vehicleSettingsFragment,
        )
        for ((button, screen) in rows) {
            activity.findViewById<View>(button)!!.performClick()
            assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == screen })
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.mapFragment })
        }
        // Back on the map itself shows the exit dialog rather than leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        // The condition is always false, so this only gives the dialog a second to appear.
        AppHost.waitUntil(1_000) { false }
        assertTrue(dialogTexts().containsAll(listOf("Are you sure?", "The application will be closed.")))
        // Dismisses the dialog without leaving.
        tap("Take me back")
        assertEquals(R.id.mapFragment, AppHost.destinationId(activity))
    }

    // ---- M5-M7: navigation ----

    @Test
    fun routeFromDeviceThroughWaypointsIsGuidedToTheDestination() {
        val waypoints = startNavigation("route-0001")
        val points = listOf(home) + waypoints
        // Route length as the sum of straight legs from home through each waypoint, truncated to
        // whole metres.
        val length = (1 until points.size).sumOf { points[it - 1].distanceTo(points[it]) }.toInt()
        // The route: polyline through the device position and the waypoints, a marker on each.
        assertEquals(points.map { it.toString() }, mapView().mapScene.mapPolylines.single().geometry.vertices.map { it.toString() })
        val markers = mapView().mapScene.mapMarkers.map { it.coordinates.toString() }
        assertTrue(markers.containsAll(points.map { it.toString() }))
        val details = dialogTexts()
        assertTrue(details.contains("Route details"))
        // Metres as km with one truncated decimal: 12 345 m gives 12345 / 1000 = 12 and 345 / 100
        // = 3, so "Length: 12.3 km".
        val lengthLine = "Length: ${length / 1000}.${length % 1000 / 100} km"
        // Hours are optional, as in "Travel Time: 45 min" or "Travel Time: 1 h 5 min", followed by
        // the length line.
        assertTrue(details.toString(), details.any { Regex("Travel Time: (\\d+ h )?\\d+ min\n$lengthLine").matches(it) })
        // The first fix is a position: no "No GPS signal" behind the sheet.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.layout_missing_gps_signal)!!.visibility)
        // Starts guidance; until now only the route details are shown.
        tap("start")

        // Halfway along the first leg: the panel tells the distances left.
        val halfway = GeoCoordinates((home.latitude + waypoints[0].latitude) / 2, (home.longitude + waypoints[0].longitude) / 2)
        driveTo(halfway)
        // Distance left is the route length minus the part of the first leg already covered, shown
        // as whole km over "km": 8 765 m left gives "8" and a line break, then "km".
        val left = length - home.distanceTo(halfway).toInt()
        assertEquals("${left / 1000}\nkm", text(R.id.textview_total_distance_left))
        // The maneuver distance is rounded down to 100 m: 1 234 m shows "1200m".
        assertEquals("${halfway.distanceTo(waypoints[0]).toInt() / 100 * 100}m", text(R.id.textview_current_maneuver_distance))
        // Time en route as h:mm over "hours".
        assertTrue(Regex("\\d+:\\d\\d\nhours").matches(text(R.id.textview_ete)))

        driveTo(waypoints[0])
        // Waypoint 0 is not a gas station; its dialog says so and must be dismissed before driving
        // on.
        assertTrue(dialogTexts().contains("THIS IS NOT A GAS STATION"))
        tap("Done")
        // 1.9 km before the gas station: the alert names it and its litres.
        driveTo(before(waypoints[0], waypoints[1], 1900.0))
        // 1 900 m shows as "2 kilometers", and the litres are waypoint 1's refuel quantity.
        assertEquals("The next gas station is 2 kilometers away.\nThere you will refill 250 liters", text(R.id.textview_waypoint_info))
        driveTo(waypoints[1])
        assertTrue(dialogTexts().containsAll(listOf("You arrived at the gas station!", "REFILL 250 LITERS")))
        tap("Done")
        driveTo(waypoints[2])
        driveTo(waypoints[3])
        // Reaching the last waypoint ends guidance, so the navigator no longer holds a route.
        assertNull(navigator().route)
    }

    @Test
    fun poisAndLocationUploadRunDuringNavigation() {
        startNavigation("route-0001")
        // Fifteen seconds of looper time let the POI refresh run during navigation, where the
        // radius asked for is "3".
        idle(15)
        val pois = poisAround(home, "3")
        assertTrue(pois.isNotEmpty())
        assertTrue(AppHost.waitUntil { mapView().mapScene.mapMarkers.map { it.coordinates.toString() }.containsAll(pois) })
        // Thirty more seconds let the location upload run; the server profile must then hold home.
        idle(30)
        assertTrue(AppHost.waitUntil { profileLocation() == home.latitude.toString() to home.longitude.toString() })
    }

    @Test
    fun backInNavigationAsksThenStopsAndGoesUp() {
        startNavigation("route-0001")
        tap("start")
        activity.onBackPressedDispatcher.onBackPressed()
        // Gives the confirmation dialog a second to appear.
        AppHost.waitUntil(1_000) { false }
        assertTrue(dialogTexts().contains("Are you sure you want to exit navigation?"))
        tap("No")
        assertEquals(R.id.mapNavigationFragment, AppHost.destinationId(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.waitUntil(1_000) { false }
        // Taken before Yes, because leaving destroys the fragment that leads to it.
        val navigator = navigator()
        tap("Yes")
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.mapFragment })
        // The navigator held from before must have dropped its route.
        assertNull(navigator.route)
    }

    @Test
    fun backFromTheBackgroundNavigationAsksTheRouteAgainAndRendersAndUploads() {
        val waypoints = startNavigation("route-0001")
        tap("start")
        // After coming back, the route is asked for again and its details dialog shows again, so
        // start is tapped once more.
        toBackgroundAndBack()
        assertTrue(dialogTexts().contains("Route details"))
        tap("start")
        val halfway = GeoCoordinates((home.latitude + waypoints[0].latitude) / 2, (home.longitude + waypoints[0].longitude) / 2)
        driveTo(halfway)
        // The camera follows the position during guidance.
        assertNear(halfway, mapView().camera.state.targetCoordinates)
        idle(30)
        assertTrue(AppHost.waitUntil { profileLocation() == halfway.latitude.toString() to halfway.longitude.toString() })
    }

    @Test
    fun offTheRoadForSevenSecondsShowsTheNoGpsSheetWhoseExitLeaves() {
        startNavigation("route-0001")
        tap("start")
        // A position far from the route.
        driveTo(GeoCoordinates(45.0, 21.0))
        val manager = navigationFragment().mainManager.navigationManager!!
        // initialCountdownStarted is private to the navigation manager and is read by reflection.
        // The next off-route position is sent only once that flag is set, and it then brings up
        // the sheet.
        assertTrue(AppHost.waitUntil { field(manager, "initialCountdownStarted") == true })
        driveTo(GeoCoordinates(45.001, 21.0))
        assertTrue(dialogTexts().contains("No GPS reception"))
        // Exit leaves navigation for the map.
        tap("Exit")
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.mapFragment })
    }

    // ---- the rules the jobs rest on ----

    @Test
    fun noPoisAtZoom15() {
        openMap()
        driveTo(home)
        // At exactly zoom 15, no POI markers may appear.
        mapView().camera.zoomTo(15.0)
        idle(6)
        // false after 3 s means no marker ever appeared.
        assertFalse(AppHost.waitUntil(3_000) { mapView().mapScene.mapMarkers.isNotEmpty() })
    }

    @Test
    fun waypointDialogNamesTheLitresOfThatWaypointAfterTheRouteIsAskedAgain() {
        val waypoints = startNavigation("route-0001")
        tap("start")
        // button_device asks for the route again; the waypoint dialogs that follow must still name
        // their own litres.
        activity.findViewById<View>(R.id.button_device)!!.performClick()
        // Runs the new route request's posted work; its details dialog then needs start again.
        shadowOf(Looper.getMainLooper()).idle()
        tap("start")
        driveTo(waypoints[0])
        assertTrue(dialogTexts().contains("THIS IS NOT A GAS STATION"))
        tap("Done")
        driveTo(waypoints[1])
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("You arrived at the gas station!", "REFILL 250 LITERS")))
    }

    @Test
    fun routeAskedAgainAtAWaypointStartsThereAndCountsItsWaypointsAfresh() {
        val waypoints = startNavigation("route-0001")
        tap("start")
        driveTo(waypoints[0])
        tap("Done")
        activity.findViewById<View>(R.id.button_device)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Asked again at waypoint 0, the new route starts there.
        assertEquals(waypoints[0].toString(), mapView().mapScene.mapPolylines.single().geometry.vertices.first().toString())
        tap("start")
        driveTo(before(waypoints[0], waypoints[1], 1900.0))
        // The alert still names waypoint 1's litres, so the waypoints were counted afresh along
        // the new route.
        assertEquals("The next gas station is 2 kilometers away.\nThere you will refill 250 liters", text(R.id.textview_waypoint_info))
    }

    @Test
    fun aMissedWaypointIsPassedSoTheNextOneShowsItsOwnLitres() {
        val waypoints = startNavigation("route-0001")
        tap("start")
        // The constructor taking an Integer and GeoCoordinates is not public, so reflection opens
        // it to build milestones for the first two waypoints.
        val milestone = Milestone::class.java.getDeclaredConstructor(Int::class.javaObjectType, GeoCoordinates::class.java).apply { isAccessible = true }
        // Reports waypoint 0 as missed and waypoint 1 as reached straight to the navigator's
        // listener, without driving there.
        navigator().milestoneStatusListener.onMilestoneStatusUpdated(milestone.newInstance(1, waypoints[0]), MilestoneStatus.MISSED)
        navigator().milestoneStatusListener.onMilestoneStatusUpdated(milestone.newInstance(2, waypoints[1]), MilestoneStatus.REACHED)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog must show waypoint 1's own 250 litres, so the missed waypoint was counted as
        // passed.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("You arrived at the gas station!", "REFILL 250 LITERS")))
    }

    @Test
    fun speedLimitIsShownInWholeKmPerHourRounded() {
        startNavigation("route-0001")
        tap("start")
        // The private metres-per-second field is set by reflection: 8.33 × 3.6 = 29.988 km/h,
        // which rounds to 30.
        val limit = SpeedLimit().also { SpeedLimit::class.java.getDeclaredField("speedLimitInMetersPerSecond").apply { isAccessible = true }.set(it, 8.33) }
        (field(navigator(), "speedLimitListener") as SpeedLimitListener).onSpeedLimitUpdated(limit)
        assertEquals("30", text(R.id.textview_current_speed_limit))
    }

    @Test
    fun rideGasStationIsAnnouncedAndReachedWithoutLitres() {
        // Rides use nav_type 1 and carry no refuel quantities.
        val waypoints = startRideNavigation("ride-0001")
        tap("start")
        driveTo(waypoints[0])
        tap("Done")
        driveTo(before(waypoints[0], waypoints[1], 1900.0))
        // Only the first line is checked, since a ride names no litres.
        assertTrue(text(R.id.textview_waypoint_info).startsWith("The next gas station is 2 kilometers away."))
        driveTo(waypoints[1])
        // Empty texts are left out; the dialog for a reached ride waypoint names no litres.
        assertEquals(listOf("You arrived at your waypoint!", "Done"), dialogTexts().filter { it.isNotEmpty() })
    }

    @Test
    fun locationUploadSendsTheLastPositionOnTheRoute() {
        val waypoints = startNavigation("route-0001")
        tap("start")
        val onRoute = GeoCoordinates((home.latitude + waypoints[0].latitude) / 2, (home.longitude + waypoints[0].longitude) / 2)
        driveTo(onRoute)
        idle(30)
        // The uploaded position must be the last one given.
        assertTrue(AppHost.waitUntil { profileLocation() == onRoute.latitude.toString() to onRoute.longitude.toString() })
    }

    // ---- helpers ----

    private fun openMap() {
        controller = AppHost.launch()
        activity = controller.get()
        // Up to 15 s, for the app to go from its first screen to the map with the stored login.
        assertTrue(AppHost.waitUntil(15_000) { AppHost.destinationId(activity) == R.id.mapFragment })
    }

    /** Opens navigation as the route details screen does (all its waypoints) and gives the first fix. */
    private fun startNavigation(routeUuid: String): List<GeoCoordinates> {
        openMap()
        // Waypoints come from the server's extended route with nulls removed. A refuel quantity is
        // cut at the point before toInt, so "250.00" gives 250, and a missing one stays null.
        val extended = runBlocking { api.getExtendedRoute(token, routeUuid) }.data!!.routeWaypoints!!.filterNotNull()
        val route = RouteNavigationWaypoints(
            ArrayList(extended.map { WaypointArg(it.latitude!!, it.longitude!!) }),
            ArrayList(extended.mapNotNull { it.waypointName }),
            ArrayList(extended.mapNotNull { it.waypointTypeIdentifier }),
            ArrayList(extended.map { it.refuelQuantity?.substringBefore(".")?.toInt() })
        )
        // An empty ride and nav_type 0 select route navigation.
        navigate(route, RideNavigationWaypoints(ArrayList(), ArrayList(), ArrayList()), 0)
        // Returned in the same order as the navigation argument, so index 0 is the first waypoint.
        return route.coordinatesList.map { GeoCoordinates(it.lat, it.long) }
    }

    /** Opens navigation as the ride details screen does (all its waypoints) and gives the first fix. */
    private fun startRideNavigation(rideUuid: String): List<GeoCoordinates> {
        openMap()
        val waypoints = runBlocking { api.getRideWaypoints(token, rideUuid) }.data!!
        val ride = RideNavigationWaypoints(
            ArrayList(waypoints.map { WaypointArg(it.latitude!!, it.longitude!!) }),
            ArrayList(waypoints.mapNotNull { it.companyName }),
            ArrayList(waypoints.mapNotNull { it.waypointTypeIdentifier }),
        )
        // An empty route and nav_type 1 select ride navigation.
        navigate(RouteNavigationWaypoints(ArrayList(), ArrayList(), ArrayList(), ArrayList()), ride, 1)
        return ride.coordinatesList.map { GeoCoordinates(it.lat, it.long) }
    }

    private fun navigate(route: RouteNavigationWaypoints, ride: RideNavigationWaypoints, navType: Int) {
        val bundle = Bundle()
        bundle.putSerializable("route_waypoints", route)
        bundle.putSerializable("ride_waypoints", ride)
        bundle.putInt("nav_type", navType)
        Navigation.findNavController(activity, R.id.navigation_host).navigate(R.id.mapNavigationFragment, bundle)
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.mapNavigationFragment })
        // The first position is at home, so the route starts from the device there.
        driveTo(home)
    }

    /** The point [metres] before [to] on the straight leg from [from]. */
    private fun before(from: GeoCoordinates, to: GeoCoordinates, metres: Double): GeoCoordinates {
        // t is the fraction of the leg at which [metres] remain: a 10 000 m leg and 1 900 m give t
        // = 0.81. Latitude and longitude are interpolated linearly, so the real distance left is
        // only close to [metres].
        val t = 1 - metres / from.distanceTo(to)
        return GeoCoordinates(from.latitude + t * (to.latitude - from.latitude), from.longitude + t * (to.longitude - from.longitude))
    }

    /** A GPS fix at [at], 2 s after the previous one (the app asks for at most one a second). */
    private fun driveTo(at: GeoCoordinates) {
        // Elapsed time grows 2 s per call; the third call stamps 6 000 000 000 ns.
        fixSeconds += 2
        val fix = Location(LocationManager.GPS_PROVIDER)
        fix.latitude = at.latitude
        fix.longitude = at.longitude
        fix.time = System.currentTimeMillis()
        fix.elapsedRealtimeNanos = fixSeconds * 1_000_000_000
        shadowOf(locationManager).simulateLocation(fix)
        // Runs the work the listeners posted, without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The app goes to the background (the screen turns off) and comes back. */
    private fun toBackgroundAndBack() {
        // restart() between stop and start is the path a stopped activity takes when it comes
        // back.
        controller.pause().stop().restart().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the app's delayed handlers (POI refresh, location upload) run [seconds] on. */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun poisAround(centre: GeoCoordinates, radius: String): List<String> = runBlocking {
        // Service types 1 to 5, with the centre given longitude first, as this call takes its
        // arguments.
        api.getRadiusPoiByServiceType(token, "[1,2,3,4,5]", radius, centre.longitude.toString(), centre.latitude.toString())
    }.data!!.pois!!.map { GeoCoordinates(it!!.latitude!!, it.longitude!!).toString() }

    /**
     * The server's stored position, compared as a pair with the coordinates' string forms.
     */
    private fun profileLocation() = runBlocking { api.getProfile(token) }.data!!.let { it.lat to it.lon }

    private fun mapView() = activity.findViewById<MapView>(R.id.mapview)!!

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    private fun navigationFragment() = activity.supportFragmentManager.findFragmentById(R.id.navigation_host)!!
        .childFragmentManager.primaryNavigationFragment as MapNavigationFragment

    /**
     * visualNavigator is private to the navigation manager and is read by reflection.
     */
    private fun navigator() = field(navigationFragment().mainManager.navigationManager!!, "visualNavigator") as VisualNavigator

    /** Where the stand-in's location indicator was last put (it keeps it privately). */
    private fun indicatorPosition(): GeoCoordinates {
        // single() requires the map view to hold exactly one lifecycle listener, the indicator;
        // its private location field is where it was last put.
        val indicator = (field(mapView(), "lifecycleListeners") as List<*>).single()!!
        return (field(indicator, "location") as com.here.sdk.core.Location).coordinates
    }

    /**
     * Finds only fields declared on the object's own class, not inherited ones.
     */
    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Within 1 m, so small rounding differences do not fail the check.
     */
    private fun assertNear(expected: GeoCoordinates, actual: GeoCoordinates) =
        assertTrue("$actual is not at $expected", expected.distanceTo(actual) < 1.0)

    /**
     * Only dialogs still showing; their views are flattened depth first, each parent before its
     * children.
     */
    private fun shownDialogViews(): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun dialogTexts() = shownDialogViews().filterIsInstance<TextView>().map { it.text.toString() }

    private fun tap(label: String) {
        // When several shown views carry the label, the last one in dialog and tree order is
        // clicked; idle then runs the click's work.
        shownDialogViews().filterIsInstance<TextView>().last { it.text.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
