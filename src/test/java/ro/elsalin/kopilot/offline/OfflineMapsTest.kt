/*
 * Drives the offline maps screens in Robolectric, reaching them either through a first-run login
 * that lands on the download list or through a stored login that goes map, then settings, then
 * offline maps. Before each test, the server is started and the SDK's process-wide
 * installed-region map is emptied through reflection, so one test's installs do not carry into the
 * next. The helpers chain together: tap clicks and waits for a destination, view waits until the
 * current screen shows a view, and row waits for the list to fill and binds one row.
 */
package ro.elsalin.kopilot.offline

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.here.sdk.maploader.MapDownloader
import com.here.sdk.maploader.RegionId
import com.here.sdk.maploader.RegionsFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.ItemOfflineMapBinding
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import ro.elsalin.kopilot.presentation.offline_maps.view.OfflineMapsFragment
import ro.elsalin.kopilot.presentation.settings_offline_maps.view.OfflineMapsSettingsFragment

/** Jobs O1-O2: the offline maps screens over the map SDK stand-in's regions (regions.json). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OfflineMapsTest {
    /**
     * Set by each test through AppHost.launch before any helper runs, because screen(), tap() and
     * view() all read it.
     */
    private lateinit var activity: KopilotActivity

    /** The countries of regions.json, in the order the screens sort them. */
    private val countries = RegionsFile.read().getJSONArray("regions").getJSONObject(0).getJSONArray("childRegions")
        .let { c -> (0 until c.length()).map { c.getJSONObject(it).getString("name") } }.sorted()

    /** The stand-in SDK's installed regions with the data version each was installed at (kept per process). */
    @Suppress("UNCHECKED_CAST")
    private val installed = MapDownloader::class.java.getDeclaredField("INSTALLED_VERSIONS")
        .apply { isAccessible = true }.get(null) as MutableMap<RegionId, Int>

    @Before
    fun setUp() {
        AppHost.startServer()
        // The map is static, so without clearing it the Romania installed in one test would
        // already show as installed in the other.
        installed.clear()
    }

    @Test
    fun o1NewDriverDownloadsACountryAfterLoginThenSkips() {
        activity = AppHost.launch().get()
        // A fresh install, with no Stash session, starts at the welcome screen.
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.welcomeFragment })
        tap(R.id.button_get_started, R.id.languageFragment)
        tap(R.id.button_english, R.id.credentialsFragment) // the connection check passes on by itself
        view<EditText>(R.id.edittext_username).setText("mihai.driver")
        view<EditText>(R.id.edittext_password).setText("mihai123")
        // A first-run driver is sent to the download list right after signing in.
        tap(R.id.button_authenticate, R.id.offlineMapsFragment)

        // Every row is scrolled to in turn and must carry the countries in sorted order; a
        // different row count shows up as a list size mismatch.
        assertEquals(countries, countries.indices.map { row(it).textviewCountryName.text.toString() })
        row(countries.indexOf("Romania")).buttonDownload.performClick()
        assertEquals(View.VISIBLE, row(countries.indexOf("Romania")).imageviewCheck.visibility)
        // installedMaps!! fails the test outright if the manager holds no list instead of an empty
        // one.
        assertEquals(listOf("Romania"), (screen() as OfflineMapsFragment).offlineMapsManager.installedMaps!!.map { it.name })
        AppHost.screenshot(activity, "o1-offline-maps")
        // Skipping leaves the list without any further download.
        tap(R.id.button_skip, R.id.locationAccessFragment)
    }

    @Test
    fun o2SettingsShowsInstalledMapsDownloadsAndUpdates() {
        // Romania was installed at data version 0; regions.json now offers version 1.
        installed[RegionId(20656215)] = 0
        openFromTheMap()
        // Installed at an older data version, the row still gets the check while its download
        // button is hidden; INVISIBLE keeps the button's space in the row.
        assertEquals(View.VISIBLE, row(countries.indexOf("Romania")).imageviewCheck.visibility)
        assertEquals(View.INVISIBLE, row(countries.indexOf("Romania")).buttonDownload.visibility)
        // The update button appears only because the stored version is behind what regions.json
        // offers.
        assertEquals(View.VISIBLE, view<View>(R.id.button_update_maps).visibility)
        AppHost.screenshot(activity, "o2-update-offered")

        row(countries.indexOf("Hungary")).buttonDownload.performClick()
        view<View>(R.id.button_update_maps).performClick()
        val manager = (screen() as OfflineMapsSettingsFragment).offlineMapsSettingsManager
        // The order is install order, Romania before Hungary, not the sorted order of the list.
        assertEquals(listOf("Romania", "Hungary"), manager.installedMaps!!.map { it.name })
        // After the update no installed region is behind, so the check returns false.
        assertEquals(false, manager.checkIfMapsHaveAnyUpdates())

        // Opened again: both shown installed, no update left.
        tap(R.id.button_back, R.id.settingsFragment)
        // Going back and in again opens the screen anew, so the checks below read what it derives
        // from the installed regions, not the earlier clicks.
        tap(R.id.layout_offline_maps, R.id.offlineMapsSettingsFragment)
        assertEquals(View.VISIBLE, row(countries.indexOf("Hungary")).imageviewCheck.visibility)
        assertEquals(View.INVISIBLE, view<View>(R.id.button_update_maps).visibility)
        AppHost.screenshot(activity, "o2-reopened")
    }

    /** A returning driver, logged in through the server as the credentials screen stores it: map -> settings -> offline maps. */
    private fun openFromTheMap() {
        AppHost.storeLogin("ana.driver", "ana123")
        // Location permissions are granted up front so the start goes on to the map instead of
        // stopping at location access.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = AppHost.launch().get()
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.mapFragment })
        tap(R.id.button_settings, R.id.settingsFragment)
        tap(R.id.layout_offline_maps, R.id.offlineMapsSettingsFragment)
    }

    private fun tap(id: Int, destination: Int) {
        view<View>(id).performClick()
        // waitUntil returns false on timeout, so a destination that is never reached fails here.
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == destination })
    }

    /**
     * Null until the NavHostFragment has a primary fragment; the cast fails if navigation_host
     * holds another fragment type.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun <T : View> view(id: Int): T {
        // Its result is not checked, so a view that never shows fails on the !! below instead.
        AppHost.waitUntil { screen()?.view?.findViewById<View>(id)?.isShown == true }
        return screen()!!.requireView().findViewById<T>(id)!!
    }

    /** The list's row at [position], scrolled into view. */
    private fun row(position: Int): ItemOfflineMapBinding {
        val list = view<RecyclerView>(R.id.recyclerview)
        // A list without an adapter counts as empty, and the wait goes on until a row exists.
        AppHost.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.scrollToPosition(position)
        // RecyclerView only has view holders for laid-out positions, so a far row such as 30 is
        // null until the scroll has been laid out.
        AppHost.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return ItemOfflineMapBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }
}
