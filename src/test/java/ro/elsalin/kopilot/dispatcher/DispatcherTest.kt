/*
 * Drives the dispatcher's stations screen end to end under Robolectric. Before each test, a
 * freshly seeded server is started and the dispatcher logs in through the API. The session goes
 * into Stash, the activity is launched, and the test waits until the list has rows. Tests then act
 * through real views (search field, dropdown item listeners, synthetic touch drags, button
 * clicks). They check the adapter's current list, visible texts, toasts and, through the app's own
 * API, what the server stored. Waiting goes through until, which also moves the main looper's
 * clock on in 20 ms steps, so the app's delayed work runs while the server answers in real time.
 */
package ro.elsalin.kopilot.dispatcher

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapView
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import ro.elsalin.kopilot.presentation.dispatcher_stations.DispatcherStationsFragment
import ro.elsalin.kopilot.presentation.dispatcher_stations.StationAdapter
import ro.elsalin.kopilot.presentation.map_dispatcher.MapDispatcherFragment
import java.time.Duration

/**
 * Jobs D1-D7 as the seeded dispatcher does them: logged in as dan.dispatcher through the server,
 * from the app's start to the stations list, against the replacement server's seeded stations.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DispatcherTest {
    /**
     * Used to read the server's favourites directly and to change server state outside the UI.
     */
    private val api = AppModules.provideKopilotApi()
    private lateinit var token: String
    private lateinit var controller: ActivityController<KopilotActivity>
    private lateinit var activity: KopilotActivity

    @Before
    fun logInAndOpenTheStations() {
        AppHost.startServer()
        // The token is kept for the direct API calls. storeLogin also writes the session values,
        // which lets the launch reach the stations screen asserted below.
        token = AppHost.storeLogin("dan.dispatcher", "dan123").token!!
        // English, so the toasts and dropdown entries asserted below match.
        Stash.put("language", "en")
        controller = AppHost.launch()
        activity = controller.get()
        // rowCount() > 0 also waits for the first page to arrive, not just for the screen to open.
        assertTrue(until { AppHost.destinationId(activity) == R.id.dispatcherStationsFragment && rowCount() > 0 })
    }

    @Test
    fun d1_stationsListShowsTheFirstPage() {
        // The first page holds 55 of the 64 seeded stations that d4 ends with.
        assertEquals(55, rowCount())
        assertEquals(View.GONE, view<View>(R.id.layout_loading).visibility)
        assertEquals("Alfa Fuel Arad 1", row(0).text(R.id.textview_name_station))
        assertEquals("Romania, Arad", row(0).text(R.id.textview_val_location))
        assertEquals("7.29 RON", row(0).text(R.id.textview_val_price))
        AppHost.screenshot(activity, "d1-stations")
    }

    @Test
    fun d2_searchByTextShowsTheMatchesAndNoStationsFoundOnNone() {
        search("petrol oradea")
        // The result arrives asynchronously, so it is polled. The list is compared in order.
        assertTrue(until { names() == listOf("Beta Petrol Oradea 9", "Beta Petrol Oradea 17") })
        AppHost.screenshot(activity, "d2-search")
        search("nowhere")
        // A search with no match shows a toast and empties the list instead of keeping the earlier
        // matches.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "No stations found." })
        assertEquals(0, rowCount())
        // Emptying the field brings the unfiltered list back.
        view<SearchView>(R.id.searchview).setQuery("", false)
        assertTrue(until { rowCount() > 50 })
    }

    @Test
    fun d3_filtersAndSortNarrowAndOrderTheList() {
        click(R.id.button_show_filter_layout)
        // The networks dropdown is filled from the server, then narrowed to the chosen country.
        assertTrue(until { dropdownItems(R.id.network_dropdown).size == 4 })
        pick(R.id.country_dropdown, "Hungary")
        // Choosing Hungary must replace the four network entries with the two present there.
        assertTrue(until { dropdownItems(R.id.network_dropdown) == listOf("Alfa Fuel", "Gamma Energy") })
        pick(R.id.network_dropdown, "Gamma Energy")
        click(R.id.discounted_price_checkbox)
        pick(R.id.sort_by_dropdown, "price")
        pick(R.id.sort_type_dropdown, "desc")
        AppHost.screenshot(activity, "d3-filters")
        click(R.id.button_filter)
        // Hungary's discounted Gamma Energy stations, dearest first.
        assertTrue(until { ids() == listOf(37, 41, 45) })
        AppHost.screenshot(activity, "d3-filtered")
    }

    @Test
    fun d4_scrollingToTheEndAppendsTheNextPageWithoutRepeats() {
        dragToTheEnd()
        // The next page is added only after the drag past the end. Ids 1..64 in order show that no
        // row was repeated or lost.
        assertTrue(until { rowCount() > 55 })
        assertEquals((1..64).toList(), ids())
        // The end of the list: a further drag adds nothing.
        dragToTheEnd()
        // There is nothing to wait for here, so settle just runs the looper for half a second
        // before the list is compared again.
        settle()
        assertEquals((1..64).toList(), ids())
    }

    @Test
    fun d5_favouriteAndUnfavouriteChangeTheServersFavourites() {
        row(1).child(R.id.button_fav).performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Updated succesfully!" })
        // favourites() asks the server, so this checks what the server stored, not just the
        // button.
        assertEquals(listOf(2), favourites())
        assertEquals(View.VISIBLE, row(1).child(R.id.button_unfav).visibility)
        AppHost.screenshot(activity, "d5-favourite")
        // Cleared so the second wait cannot be satisfied by the first toast.
        ShadowToast.reset()
        row(1).child(R.id.button_unfav).performClick()
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "Updated succesfully!" })
        assertEquals(emptyList<Int>(), favourites())
        assertEquals(View.VISIBLE, row(1).child(R.id.button_fav).visibility)
        // Rebinding the rows (the currency switch) keeps the row unfavourited.
        click(R.id.switch_eur)
        settle()
        assertEquals(View.VISIBLE, row(1).child(R.id.button_fav).visibility)
    }

    @Test
    fun d6_stationOnTheMapEurSwitchAndExpandedRow() {
        row(0).child(R.id.button_map).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.layout_mapview).visibility)
        val map = view<MapView>(R.id.mapview)
        // The camera must be centred on station 1's coordinates, with a single marker for it.
        assertEquals(GeoCoordinates(46.2187, 21.2717).toString(), map.camera.state.targetCoordinates.toString())
        assertEquals(1, map.mapScene.mapMarkers.size)
        AppHost.screenshot(activity, "d6-map")
        click(R.id.button_mapview_back)
        // Back hides the map layer as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, view<View>(R.id.layout_mapview).visibility)

        row(0).child(R.id.button_expand).performClick()
        assertEquals("ST-1", row(0).text(R.id.textview_value_code))
        assertEquals("Romania, Arad, Str. Industriei, 4, 310007", row(0).text(R.id.textview_value_address))
        click(R.id.switch_eur)
        settle()
        assertEquals("1.465 EUR", row(0).text(R.id.textview_val_price))
        // The expanded row stays expanded when the prices change currency.
        assertEquals(View.VISIBLE, row(0).child(R.id.layout_expanded).visibility)
        AppHost.screenshot(activity, "d6-eur-expanded")
    }

    @Test
    fun d7_dispatcherMapShowsOwnPositionAndFindsPlaces() {
        openDispatcherMap()
        val manager = activity.getSystemService(LocationManager::class.java)
        // The location goes through Robolectric's shadow manager. The current time is set on it
        // alongside the coordinates.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.75; longitude = 21.23; time = System.currentTimeMillis()
        })
        settle()
        val map = view<MapView>(R.id.mapview)
        click(R.id.button_my_location)
        assertEquals(GeoCoordinates(45.75, 21.23).toString(), map.camera.state.targetCoordinates.toString())
        // The position is kept for the next start within the 6 s loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        // Stash keeps the coordinates as strings; the default "" keeps the wait going until they
        // are stored.
        assertTrue(until { Stash.getString("lat", "") == "45.75" && Stash.getString("long", "") == "21.23" })

        // submit = true runs the place search at once.
        view<SearchView>(R.id.searchview).setQuery("hungary", true)
        assertEquals(1, map.mapScene.mapMarkers.size)
        assertEquals(GeoCoordinates(47.4979, 19.0402).toString(), map.camera.state.targetCoordinates.toString())
        AppHost.screenshot(activity, "d7-map-search")
        view<SearchView>(R.id.searchview).setQuery("atlantis", true)
        // A search with no result shows a toast and removes the previous marker.
        assertEquals("No results found.", ShadowToast.getTextOfLatestToast())
        assertEquals(0, map.mapScene.mapMarkers.size)
    }

    @Test
    fun romanianSortListsWhenBackFromSettings() {
        click(R.id.button_settings)
        assertTrue(until { AppHost.destinationId(activity) == R.id.settingsFragment })
        // Changed while the settings screen is shown, so the stations screen must read the
        // language again when it comes back.
        Stash.put("language", "ro")
        // The screen is back while the background read of the language still waits on the store.
        val store = activity.getSharedPreferences("stash", Context.MODE_PRIVATE)
        // Holds the internal lock (the mLock field, read by reflection) of the preferences file
        // named "stash" while back is pressed. Any read of that file from another thread waits
        // until this block ends, so the stations screen is rebuilt before the language can be
        // read. The assertions below check that the Romanian sort entries still appear.
        synchronized(store.javaClass.getDeclaredField("mLock").apply { isAccessible = true }.get(store)!!) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        assertTrue(until { AppHost.destinationId(activity) == R.id.dispatcherStationsFragment && rowCount() > 0 })
        // Romanian labels are shown, yet picking "pret" must still set the column name "price".
        assertEquals(listOf("oras", "tara", "retea", "pret", "discount"), dropdownItems(R.id.sort_by_dropdown))
        pick(R.id.sort_by_dropdown, "pret")
        assertEquals("price", (screen() as DispatcherStationsFragment).viewModel.orderColumn)
    }

    @Test
    fun destroyedWhileTheMapIsShownReleasesBothScreens() {
        openDispatcherMap()
        settle()
        val map = screen() as MapDispatcherFragment
        // A posted runnable is a message with what 0: the 6 s position loop is running.
        assertTrue(map.handler.hasMessages(0))
        // The stations screen, its view gone while on the back stack, is destroyed with the map's.
        controller.pause().stop().destroy()
        // Destroying the activity must remove the position loop's pending callback.
        assertFalse(map.handler.hasMessages(0))
    }

    @Test
    fun favouritesOnlyDropsAStationOnceUnfavourited() {
        // Two stations are made favourites on the server directly, before the filter is applied.
        runBlocking { api.bulkStationAction(token, arrayListOf(3, 5), "set_favorite") }
        click(R.id.button_show_filter_layout)
        click(R.id.favorite_stations_checkbox)
        click(R.id.button_filter)
        assertTrue(until { ids() == listOf(3, 5) })
        row(0).child(R.id.button_unfav).performClick()
        // With the favourites filter on, unfavouriting a station drops its row from the list at
        // once.
        assertTrue(until { ids() == listOf(5) })
        AppHost.screenshot(activity, "d5-favourites-only")
        assertEquals(listOf(5), favourites())
    }

    @Test
    fun code103FromTheStationsCallLogsOutToTheCredentials() {
        // A newer login of the same user elsewhere replaces this device's token.
        runBlocking { api.login("dan.dispatcher", "dan123") }
        search("arad")
        // The stations call made by the search uses the old token, which leads the app to the
        // credentials screen.
        assertTrue(until { AppHost.destinationId(activity) == R.id.credentialsFragment })
        assertEquals("You are already logged in on another account.", ShadowToast.getTextOfLatestToast())
        // The default true keeps the wait going until the flag has been stored as false.
        assertTrue(until { !Stash.getBoolean("auth_user_is_logged_in", true) })
        AppHost.screenshot(activity, "d1-code-103")
    }

    // ---- helpers ----

    private fun until(done: () -> Boolean) = AppHost.waitUntil {
        // AppHost.waitUntil only runs tasks that are already due. This also moves the looper clock
        // on 20 ms per turn, so delayed posts come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        done()
    }

    private fun settle() {
        // The condition is always false, so this runs the full 500 ms of real time, moving the
        // looper clock 20 ms on each turn.
        AppHost.waitUntil(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); false }
    }

    /**
     * Throws when the view is not in the current screen, which fails the test at that point.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun click(id: Int) = view<View>(id).performClick()

    private fun View.child(id: Int) = findViewById<View>(id)!!

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun list() = view<RecyclerView>(R.id.recyclerview)

    /** Location granted, then the add-route button opens the dispatcher map. */
    private fun openDispatcherMap() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        click(R.id.button_add_route)
        assertTrue(until { AppHost.destinationId(activity) == R.id.mapDispatcherFragment })
    }

    /**
     * The nav host's primary navigation fragment is the screen currently shown.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.navigation_host)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Gives 0 while the list or its adapter is absent, so it can be polled before the screen
     * exists.
     */
    private fun rowCount() = activity.findViewById<RecyclerView>(R.id.recyclerview)?.adapter?.itemCount ?: 0

    private fun row(position: Int): View {
        // Only attached rows have a view holder, so the list scrolls first and waits for that
        // position to be laid out.
        list().scrollToPosition(position)
        assertTrue(until { list().findViewHolderForAdapterPosition(position) != null })
        return list().findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the adapter's list rather than views, so rows off screen count too.
     */
    private fun ids() = (list().adapter as StationAdapter).currentList.map { it.id }

    private fun names() = (list().adapter as StationAdapter).currentList.map { it.name }

    private fun search(text: String) = view<SearchView>(R.id.searchview).setQuery(text, true)

    /** The server's favourites of this dispatcher, asked through the app's API. */
    private fun favourites() = runBlocking {
        api.getStationsPagination(token, "", "", "1", "0", "100", "0", "", "", "")
    }.data!!.data!!.map { it.id }

    private fun dropdownItems(id: Int): List<String> {
        // Returns an empty list while no adapter is set, so until can poll it.
        val adapter = view<AutoCompleteTextView>(id).adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getItem(it).toString() }
    }

    /** Taps the dropdown's entry with [text], as its list does. */
    private fun pick(id: Int, text: String) {
        val dropdown = view<AutoCompleteTextView>(id)
        val position = dropdownItems(id).indexOf(text)
        assertTrue(position >= 0)
        // Calls the item listener directly with a null parent, since no popup is shown; the id
        // passed equals the position.
        dropdown.onItemClickListener.onItemClick(null, dropdown, position, position.toLong())
        settle()
    }

    /** Shows the last row and drags the list further, as a finger does at the end of the list. */
    private fun dragToTheEnd() {
        // Scrolls to the last row first, so the drag starts at the end of the list.
        list().scrollToPosition(rowCount() - 1)
        settle()
        val x = list().width / 2f
        val y = list().height / 2f
        var time = SystemClock.uptimeMillis()
        // A press, five moves 200 ms apart going 40 px further up each time, then a release 200 px
        // above the press, 1 500 ms after it: an upward drag that pulls the list past its end.
        list().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..5) {
            time += 200
            list().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y - step * 40, 0))
        }
        time += 500
        list().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y - 200, 0))
    }
}
