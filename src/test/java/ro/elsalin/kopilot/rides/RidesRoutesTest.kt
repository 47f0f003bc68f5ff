/*
 * Drives the app inside Robolectric as a signed-in driver against a local server, and checks the
 * ride and route screens, the waypoint actions and the arguments handed to map navigation. Before
 * each test the seed is edited, a login is stored, the language and location permissions are set,
 * and the activity is launched and awaited until the map shows. Tests act only through views. They
 * then read results back from the UI, from the navigation back stack, from the server through the
 * API client, or from the server's upload folder. The helpers at the bottom wrap every wait in a
 * poll that advances the main looper, so posted work and network replies get to land.
 */
package ro.elsalin.kopilot.rides

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.maxkeppeler.sheets.core.Sheet
import com.maxkeppeler.sheets.input.InputSheet
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.domain.model.RouteDetails
import ro.elsalin.kopilot.domain.model.WaypointArg
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import ro.elsalin.kopilot.presentation.map_navigation.view.MapNavigationFragmentArgs
import ro.elsalin.kopilot.presentation.ride_details.adapter.RideWaypointsAdapter
import ro.elsalin.kopilot.presentation.ride_details.util.epochToTime
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration

/**
 * Jobs R1-R7 as a driver does them: logged in as ana.driver through the server, from the map's
 * rides and routes buttons, against the replacement server's seeded rides and routes. The second
 * ride's rest area comes without coordinates and the second route's gas station with an empty
 * refuel quantity, as a backend may send them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RidesRoutesTest {
    /**
     * API client used to check what the server stored without going through the UI, with the token
     * saved at setup.
     */
    private val api = AppModules.provideKopilotApi()
    private lateinit var token: String
    private lateinit var activity: KopilotActivity

    @Before
    fun logInAndOpenTheMap() {
        // The lambda edits the seed JSON before the server serves it. The waypoint helper finds
        // the object with the given uuid in the named array, and single makes setup fail if that
        // uuid is missing or repeated.
        AppHost.startServer { seed ->
            fun waypoint(list: String, uuid: String) =
                seed.getAsJsonArray(list).map { it.asJsonObject }.single { it["waypoint_uuid"].asString == uuid }
            // Without latitude and longitude, this rest area of ride-0002 is the case the second
            // r7 test uses for a waypoint that cannot be a checkpoint.
            waypoint("ride_waypoints", "ride-0002-wp2").apply { remove("latitude"); remove("longitude") }
            // Checked by the r7 test on route-0002: its info dialog must say the quantity is not
            // set, and its navigation refuel values must all be null.
            waypoint("route_waypoints", "route-0002-wp2").addProperty("refuel_quantity", "")
        }
        // storeLogin both logs in on the server and stores the answer. The token is kept for the
        // direct API calls, and !! fails setup if the server sent none.
        token = AppHost.storeLogin("ana.driver", "ana123").token!!
        // English is forced so that toast and dialog texts compare against the English strings
        // below.
        Stash.put("language", "en")
        // Both location permissions are granted before launch, so the app finds them already given
        // when it starts.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = AppHost.launch().get()
        // Every test starts from the map, where the rides, routes and navigate buttons are.
        assertTrue(until { AppHost.destinationId(activity) == R.id.mapFragment })
    }

    @Test
    fun r1_ridesListOpensTheTappedRide() {
        click(R.id.button_rides)
        // The seed holds two rides. The count is polled because the list fills only after the
        // server replies.
        assertTrue(until { rowCount() == 2 })
        assertEquals("Cluj-Napoca - Oradea", row(0).text(R.id.textview_ride_name))
        assertEquals("CJ 03 AAA", row(1).text(R.id.textview_tow_number))
        // Tapping the first row must open that ride, seen both in the uuid argument on the back
        // stack and in the header texts.
        row(0).performClick()
        assertTrue(until { AppHost.destinationId(activity) == R.id.rideDetailsFragment })
        val args = nav().currentBackStackEntry!!.arguments!!
        assertEquals("ride-0001", args.getString("uuid"))
        assertEquals("Cluj-Napoca - Oradea", text(R.id.textview_ride_name))
        assertEquals("CJ 01 AAA", text(R.id.textview_truck_number))
        assertEquals("CJ 02 AAA", text(R.id.textview_tow_number))
        // The ride's four waypoints arrive after the header, so their count is awaited separately.
        assertTrue(until { rowCount() == 4 })
    }

    @Test
    fun r2_rideWaypointsShowAndTheInfoTellsLoadingDateAndCompany() {
        openRide(0)
        // Rows are read in adapter order, so this also pins the order in which the waypoints are
        // listed.
        assertEquals(
            listOf("Str. Depozitului 1, Cluj-Napoca", "DN1 km 480, Huedin", "Parcare Bors, Bors", "Calea Industriei 9, Oradea"),
            (0 until 4).map { row(it).text(R.id.textview_location_name) }
        )
        // The info button opens an AlertDialog; ShadowAlertDialog returns the latest one so its
        // title and message can be read.
        row(0).requireViewById<View>(R.id.button_info).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Str. Depozitului 1, Cluj-Napoca", dialog.title)
        // The date part comes from the app's own epochToTime, so this comparison checks the
        // message layout but would accept any date format.
        assertEquals("Loading date:\n${epochToTime(1767254400)}\nCompany name: Sample Foods SRL", dialog.message)
        // Pins the date format itself, which the comparison before it leaves open.
        assertTrue(dialog.message.startsWith("Loading date:\n01.01.2026 "))
    }

    @Test
    fun r3_mileageThenDoneTicksTheRowAndTheServerKeepsIt() {
        openRide(0)
        // Typing 1000 on the first waypoint and confirming sends the mileage. Only that row should
        // become ticked.
        enterMileage(0, "1000")
        tapPositive()
        assertTrue(until { ticked(0) })
        assertFalse(ticked(1))
        // Bound to another waypoint, as recycling does, a holder shows that one's state and buttons.
        val holder = list()!!.findViewHolderForAdapterPosition(0) as RideWaypointsAdapter.ViewHolder
        val adapter = list()!!.adapter as RideWaypointsAdapter
        // Rebinding holder 0 to waypoint 1, which is still undone, must show that waypoint's
        // odometer button and hide the checkbox instead of keeping the ticked state.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, holder.itemView.requireViewById<View>(R.id.button_odometer).visibility)
        assertEquals(View.INVISIBLE, holder.itemView.requireViewById<View>(R.id.checkbox_waypoint_status).visibility)
        // Binding back to waypoint 0 must restore its done state with the info button shown.
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.requireViewById<View>(R.id.button_info).visibility)
        assertTrue(ticked(0))
        // The next load shows it done again, from what the server kept.
        click(R.id.button_back)
        openRide(0)
        assertTrue(until { ticked(0) })
        // Reading the server directly confirms that status 1 and the typed "1000" were stored, not
        // only shown.
        val stored = runBlocking { api.getRideWaypoints(token, "ride-0001") }.data!![0]
        assertEquals(1, stored.waypointStatus)
        assertEquals("1000", stored.waypointMileage)
    }

    @Test
    fun mileageMustBeGivenAndNotLowerThanOneStoredOnTheRide() {
        // A mileage already stored on the ride's first waypoint, sent as the app sends it.
        runBlocking { api.updateWaypointMileage(token, "ride-0001", "ride-0001-wp1", "150000") }
        openRide(0)
        // An empty mileage is refused: the sheet offers no button to send it.
        enterMileage(1, "")
        assertFalse(positiveShown())
        // A lower one gets the server's code 100, told to the driver, and the row stays open.
        sheetViews().filterIsInstance<EditText>().single().setText("1000")
        tapPositive()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Car mileage is already higher than set mileage!" })
        // The tick must not appear, so there is nothing to wait for; settle gives a wrong reply
        // time to show up before the check.
        settle()
        assertFalse(ticked(1))
        val stored = runBlocking { api.getRideWaypoints(token, "ride-0001") }.data!![1]
        // The server keeps the second waypoint untouched: status 0 and no mileage.
        assertEquals(0, stored.waypointStatus)
        assertEquals(null, stored.waypointMileage)
    }

    @Test
    fun r4_waypointPhotoIsUploadedAndKeptByTheServer() {
        // Files already in the upload folder are noted, so only the file this upload adds is
        // compared.
        val before = uploads()
        openRide(0)
        // The picked image, as a content Uri the picker's result carries.
        val image = Uri.parse("content://media/external/images/media/42")
        // 1024 bytes counting up and wrapping every 256, so a truncated or reordered copy would
        // differ.
        val bytes = ByteArray(1024) { it.toByte() }
        // The shadow content resolver answers an open of this Uri with these bytes, so the app
        // reads them as the picked file.
        shadowOf(activity.contentResolver).registerInputStream(image, ByteArrayInputStream(bytes))
        row(0).requireViewById<View>(R.id.button_upload).performClick()
        // The upload button must launch a picker for a result. Its intent is taken from the shadow
        // and then answered with the Uri as data.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        // The server may list the file before it has written all of it.
        assertTrue(until { (uploads() - before).singleOrNull()?.readBytes()?.contentEquals(bytes) == true })
        // The stored name must carry the ride and waypoint uuids of the tapped row.
        assertTrue((uploads() - before).single().name.contains("-ride-0001-wp1-"))
    }

    @Test
    fun r5_routesListOpensTheTappedRoute() {
        click(R.id.button_routes)
        assertTrue(until { rowCount() == 2 })
        assertEquals("Cluj-Napoca - Alba Iulia", row(1).text(R.id.route_title))
        // The second route is tapped, so the test shows that the tapped position is the one
        // opened, not merely the first.
        row(1).performClick()
        assertTrue(until { AppHost.destinationId(activity) == R.id.routeDetailsFragment })
        // The back-stack argument must be a RouteDetails equal to one built from the route's title
        // and uuid.
        assertEquals(
            RouteDetails("Cluj-Napoca - Alba Iulia", "route-0002"),
            nav().currentBackStackEntry!!.arguments!!.getSerializable("route_details")
        )
        assertEquals("Cluj-Napoca - Alba Iulia", text(R.id.textview_route_title))
    }

    @Test
    fun r6_routeWaypointsShowInOrderAndTheInfoTellsRefuelAndCustomer() {
        openRoute(0)
        // Order numbers are shown 1-based for positions 0 to 3.
        assertEquals(listOf("1", "2", "3", "4"), (0 until 4).map { row(it).text(R.id.textview_order) })
        assertEquals("Alfa Fuel Gilau", row(1).text(R.id.textview_location_name))
        row(1).requireViewById<View>(R.id.button_info).performClick()
        var dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("Alfa Fuel Gilau", dialog.title)
        // Matched exactly, including the space before the line break, so any change in the
        // dialog's wording or spacing shows up here.
        assertEquals("Refuel quantity: 250 liters \nCoordinates: 46.7536 23.3828", dialog.message)
        row(2).requireViewById<View>(R.id.button_info).performClick()
        dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        // The third waypoint's message has company name and address lines where the gas station
        // had a refuel line.
        assertEquals("Company Name: Rest area Huedin\nAddress: Rest area Huedin\nCoordinates: 46.8667 23.0333", dialog.message)
    }

    @Test
    fun r7_navigationFromARideGetsTheWaypointsFromTheChosenOneAsLatitudeLongitude() {
        openRide(0)
        // Checkpoint 1 is the second waypoint, so navigation gets that one and every later one:
        // starting at index 1 of 4 waypoints leaves 3.
        startNavigationFrom(1)
        val args = navigationArgs()
        // navType is 1 for a ride here, and 0 for a route in the last test.
        assertEquals(1, args.navType)
        val ride = args.rideWaypoints!!
        // Seeded waypoints 2-4 of ride-0001, latitude first.
        assertEquals(
            listOf(WaypointArg(46.8667, 23.0333), WaypointArg(47.1167, 21.8167), WaypointArg(47.0465, 21.9189)),
            ride.coordinatesList
        )
        // Types and names must line up with the coordinates list, position by position.
        assertEquals(listOf("gas_station", "general_poi", "unloading_point"), ride.typeList)
        assertEquals(listOf("Alfa Fuel Huedin", "Truck parking Bors", "Example Retail SA"), ride.nameList)
    }

    @Test
    fun r7_aRideWaypointWithoutCoordinatesIsNoCheckpointAndTheOthersKeepTheirOwnData() {
        // ride-0002 holds the rest area whose coordinates were removed at setup.
        openRide(1)
        // The address check pins which waypoint the radio button at index 1 belongs to.
        startNavigationFrom(1, "DN7 km 540, Lipova")
        val ride = navigationArgs().rideWaypoints!!
        // Only two waypoints come through. If the lists were filtered unevenly, a name or type
        // would sit beside another waypoint's coordinates.
        assertEquals(listOf(WaypointArg(46.0833, 21.7), WaypointArg(46.1866, 21.3123)), ride.coordinatesList)
        assertEquals(listOf("gas_station", "unloading_point"), ride.typeList)
        assertEquals(listOf("Beta Petrol Lipova", "Placeholder Trade SRL"), ride.nameList)
    }

    @Test
    fun r7_anEmptyRefuelQuantityIsNotSetAndNavigationGetsNoValue() {
        openRoute(1)
        // This gas station of route-0002 has the empty refuel quantity set at setup.
        row(1).requireViewById<View>(R.id.button_info).performClick()
        assertEquals("Refuel quantity not set \nCoordinates: 46.5667 23.7833",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        startNavigationFrom(1)
        val route = navigationArgs().routeWaypoints!!
        assertEquals(listOf("gas_station", "general_poi", "unloading_point"), route.typeList)
        // The empty value comes through as null, the same as for the two waypoints that are not
        // gas stations.
        assertEquals(listOf(null, null, null), route.refuelValueList)
    }

    @Test
    fun r7_navigationFromARouteGetsTheWaypointsWithTheirRefuelValues() {
        openRoute(0)
        startNavigationFrom(1)
        val args = navigationArgs()
        // 0 marks a route, against 1 for a ride.
        assertEquals(0, args.navType)
        val route = args.routeWaypoints!!
        assertEquals(
            listOf(WaypointArg(46.7536, 23.3828), WaypointArg(46.8667, 23.0333), WaypointArg(46.79, 23.61)),
            route.coordinatesList
        )
        assertEquals(listOf("gas_station", "general_poi", "unloading_point"), route.typeList)
        assertEquals(listOf("Alfa Fuel Gilau", "Rest area Huedin", "Warehouse Cluj-Napoca"), route.nameList)
        // Only the gas station has a refuel value; null tells navigation it is not one.
        assertEquals(listOf(250, null, null), route.refuelValueList)
    }

    // ---- helpers ----

    private fun until(done: () -> Boolean) = AppHost.waitUntil {
        // Each poll advances the paused main looper by 20 ms, so queued messages, animations and
        // posted replies run. The Boolean from AppHost.waitUntil is what callers assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    /** Lets the app run for a moment when there is nothing to wait for but a reply that must not come. */
    private fun settle() {
        // The block always returns false, so the wait runs to its limit while the looper keeps
        // advancing.
        AppHost.waitUntil(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); false }
    }

    /**
     * Looks up the NavController of the activity's navigation host again on every call.
     */
    private fun nav() = Navigation.findNavController(activity, R.id.navigation_host)

    /**
     * Rebuilds the map navigation fragment's arguments from the current back-stack entry, which
     * must be that fragment, as it is after startNavigationFrom.
     */
    private fun navigationArgs() = MapNavigationFragmentArgs.fromBundle(nav().currentBackStackEntry!!.arguments!!)

    /**
     * Searches the whole activity, so the id must be on screen and unique there.
     */
    private fun click(id: Int) = activity.requireViewById<View>(id).performClick()

    private fun text(id: Int) = activity.requireViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Null while the current screen has no list, for instance between destinations.
     */
    private fun list(): RecyclerView? = activity.findViewById(R.id.recyclerview)

    /**
     * Gives 0 when there is no list or no adapter yet, so polls keep waiting instead of failing.
     */
    private fun rowCount() = list()?.adapter?.itemCount ?: 0

    private fun row(position: Int): View {
        // A RecyclerView holds view holders only for laid-out rows, so the position is scrolled
        // into view and its holder awaited before use.
        list()?.scrollToPosition(position)
        assertTrue(until { list()?.findViewHolderForAdapterPosition(position) != null })
        return list()!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A hidden checkbox counts as not done, even if it is still checked.
     */
    private fun ticked(position: Int) = row(position).requireViewById<View>(R.id.checkbox_waypoint_status)
        .let { it.visibility == View.VISIBLE && (it as android.widget.CheckBox).isChecked }

    private fun openRide(position: Int) {
        // After going back from a ride the rides list is already shown, so the button is tapped
        // only when starting from elsewhere.
        if (AppHost.destinationId(activity) != R.id.ridesFragment) click(R.id.button_rides)
        assertTrue(until { rowCount() == 2 })
        row(position).performClick()
        // Waits for both the details screen and its four waypoints; both seeded rides have four.
        assertTrue(until { AppHost.destinationId(activity) == R.id.rideDetailsFragment && rowCount() == 4 })
    }

    private fun openRoute(position: Int) {
        // Always taps the routes button, so it can only be called while that button is on screen.
        click(R.id.button_routes)
        assertTrue(until { rowCount() == 2 })
        row(position).performClick()
        assertTrue(until { AppHost.destinationId(activity) == R.id.routeDetailsFragment && rowCount() == 4 })
    }

    /**
     * The newest sheet still attached, or null when no sheet is open.
     */
    private fun openSheet(): Sheet? =
        activity.supportFragmentManager.fragments.filterIsInstance<Sheet>().lastOrNull { it.isAdded }

    private fun sheetViews(): List<View> {
        // Waits for the sheet's view to exist, then walks the whole tree depth-first, with parents
        // before children and the root included.
        assertTrue(until { openSheet()?.view != null })
        val all = mutableListOf<View>()
        fun walk(v: View) { all += v; if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(openSheet()!!.requireView())
        return all
    }

    /**
     * The id comes from the sheets library's own resources, so it is shared by every sheet type.
     */
    private fun positiveContainer() = sheetViews().first { it.id == com.maxkeppeler.sheets.core.R.id.btnPositiveContainer }

    /** The sheet hides its positive button (faded out, not clickable) while an input is missing. */
    private fun positiveShown(): Boolean {
        // settle lets the button's fade finish before its alpha and clickability are read.
        settle()
        return positiveContainer().let { it.alpha > 0f && it.isClickable }
    }

    private fun tapPositive() {
        // Fails at once if the button is hidden; otherwise taps the single Button inside the
        // container.
        assertTrue(positiveShown())
        (positiveContainer() as ViewGroup).let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .filterIsInstance<Button>().single().performClick()
    }

    /** Opens the odometer sheet of a waypoint row and types [km]. */
    private fun enterMileage(position: Int, km: String) {
        row(position).requireViewById<View>(R.id.button_odometer).performClick()
        // Each odometer sheet must hold exactly one EditText, or single throws.
        sheetViews().filterIsInstance<EditText>().single().setText(km)
    }

    /** Navigate -> options sheet's third option -> the checkpoint at [checkpoint] (its [address] if given) -> START. */
    private fun startNavigationFrom(checkpoint: Int, address: String? = null) {
        click(R.id.button_navigate)
        (sheetViews().first { (it as? TextView)?.text == "Navigate" }.parent as View).performClick()
        // Choosing that option replaces the options with an InputSheet of checkpoints.
        assertTrue(until { openSheet() is InputSheet })
        // Radio buttons are collected in tree order, so the index picks by position. When an
        // address is given, it must match that button's text.
        sheetViews().filterIsInstance<RadioButton>()[checkpoint].also { if (address != null) assertEquals(address, it.text) }.performClick()
        tapPositive()
        assertTrue(until { AppHost.destinationId(activity) == R.id.mapNavigationFragment })
    }

    /**
     * Relative to the test's working directory. listFiles gives null when the folder does not
     * exist yet, which counts as no uploads.
     */
    private fun uploads(): Set<File> = File("target/server-uploads").listFiles()?.toSet() ?: emptySet()
}
