/*
 * Exercises the settings screens through Robolectric against a local server, signing in as a
 * driver or a dispatcher and opening settings from that user's home screen. Each test moves
 * between destinations with tap, which waits until navigation has moved and the new fragment has a
 * view. It then checks texts and visibility on the current screen. Results are also confirmed
 * outside the UI: in Stash, by calling the server through the API client, or by reading the truck
 * row back from the Room database.
 */
package ro.elsalin.kopilot.settings

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import com.fxn.stash.Stash
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.local.room.db.TruckDatabase
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.external.Constants
import ro.elsalin.kopilot.presentation.activity.KopilotActivity

/** Jobs A9-A17: the settings screens, reached from the map (drivers) or the stations list (dispatchers). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Calls the server directly to check what the app changed there.
     */
    private val api = AppModules.provideKopilotApi()
    private lateinit var activity: KopilotActivity

    /**
     * The server is started before each test, ahead of any login.
     */
    @Before
    fun server() = AppHost.startServer()

    /** Logs in against the server, stores the answer as CredentialsFragment does, starts the app and opens settings. */
    private fun openSettings(user: String, pass: String) {
        val data = AppHost.storeLogin(user, pass)
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = AppHost.launch().get()
        // Dispatchers land on the stations list and drivers on the map; each screen has its own
        // settings button.
        val home = if (data.is_dispatcher == 1) R.id.dispatcherStationsFragment else R.id.mapFragment
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == home })
        tap(R.id.button_settings, R.id.settingsFragment)
    }

    /** Taps the view and waits for the destination it leads to. */
    private fun tap(id: Int, destination: Int) {
        view<View>(id).performClick()
        // The destination id alone does not mean the new fragment's view is ready, and later
        // lookups read that view.
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == destination && screen()?.view != null })
    }

    private fun <T : View> view(id: Int): T {
        // The wait's outcome is not checked here. If the view never appears, the !! below fails
        // instead.
        AppHost.waitUntil { screen()?.view?.findViewById<View>(id) != null }
        return screen()!!.requireView().findViewById<T>(id)!!
    }

    /**
     * The nav host's primary navigation fragment is the fragment of the current destination.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun type(id: Int, value: String) = view<EditText>(id).setText(value)

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both give false.
     */
    private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE

    /**
     * Polls until the latest toast has exactly this text.
     */
    private fun toastShown(text: String) = AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == text }

    private fun flagIs(drawable: Int) =
        shadowOf(view<MaterialButton>(R.id.button_language_settings).icon).createdFromResId == drawable

    @Test
    fun hubShowsTheSignedInDriverWithAllRows() {
        openSettings("ana.driver", "ana123")
        // Username and full name come from the stored login.
        assertEquals("ana.driver", text(R.id.textview_username))
        assertEquals("Ana Sample", text(R.id.textview_user_name))
        assertTrue(visible(R.id.layout_offline_maps))
        tap(R.id.layout_offline_maps, R.id.offlineMapsSettingsFragment)
    }

    @Test
    fun signOutLandsOnCredentialsAndTheServerRevokesTheToken() {
        openSettings("ana.driver", "ana123")
        // The token is read before signing out, so it can be tried against the server afterwards.
        val token = Stash.getString("auth_token")
        tap(R.id.button_sign_out, R.id.credentialsFragment)
        // With true as the default, this passes only when false was actually written.
        assertEquals(false, Stash.getBoolean("auth_user_is_logged_in", true))
        // Polled until a profile request with the old token gets error code 103.
        assertTrue(AppHost.waitUntil { runBlocking { api.getProfile(token) }.errors?.get(0)?.code == 103 })
    }

    @Test
    fun accountShowsTheRefreshedProfileAndOpensTheDeleteRequest() {
        openSettings("ana.driver", "ana123")
        Stash.put("full_name", "Ana Old") // a stale cached name
        tap(R.id.layout_profile_info, R.id.accountSettingsFragment)
        assertEquals("ana.driver@example.com", text(R.id.edittext_email))
        // Opening the account screen fetches the profile and overwrites the stale name in Stash.
        assertTrue(AppHost.waitUntil { Stash.getString("full_name") == "Ana Sample" })
        tap(R.id.button_back, R.id.settingsFragment)
        // Reopened so that the name field is filled after the refresh.
        tap(R.id.layout_profile_info, R.id.accountSettingsFragment)
        assertEquals("Ana Sample", text(R.id.edittext_name))
        assertEquals("+40 700 000 001", text(R.id.edittext_phone))

        view<View>(R.id.button_delete_account).performClick()
        // The delete button must start a VIEW intent rather than navigate inside the app.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The address is percent-encoded in the path, so @ appears as %40.
        assertTrue(intent.dataString!!.endsWith("/delete-account-request/ana.driver%40example.com"))
    }

    private fun changePassword(new: String, confirmation: String) {
        // Starts from the settings hub and reaches the change-password screen through account
        // settings.
        tap(R.id.layout_profile_info, R.id.accountSettingsFragment)
        tap(R.id.button_reset_password, R.id.changePasswordFragment)
        type(R.id.edittext_new_password, new)
        type(R.id.edittext_confirm_password, confirmation)
        view<View>(R.id.button_change_password).performClick()
    }

    @Test
    fun changedPasswordWorksAtTheNextLogin() {
        openSettings("ana.driver", "ana123")
        changePassword("ana456", "ana456")
        assertTrue(toastShown("Success!"))
        // Both logins go straight to the server, which shows the new password replaced the old
        // one.
        assertEquals("success", runBlocking { api.login("ana.driver", "ana456") }.type)
        assertEquals("error", runBlocking { api.login("ana.driver", "ana123") }.type)
    }

    @Test
    fun passwordMismatchIsRefusedAndTheOldPasswordStays() {
        openSettings("mihai.driver", "mihai123")
        // The confirmation differs from the new password only in two swapped digits.
        changePassword("mihai456", "mihai465")
        assertTrue(toastShown("Passwords are not similar."))
        // The refused change must leave the old password valid on the server.
        assertEquals("success", runBlocking { api.login("mihai.driver", "mihai123") }.type)
    }

    @Test
    fun generalSettingsShowsAllRowsForDriversAndTheEnglishFlag() {
        openSettings("ana.driver", "ana123")
        tap(R.id.layout_settings, R.id.generalSettingsFragment)
        assertTrue(visible(R.id.layout_route_settings) && visible(R.id.layout_vehicle_settings))
        assertTrue(flagIs(R.drawable.ic_english_flag))
    }

    @Test
    fun dispatcherHidesOfflineMapsRouteAndVehicleRows() {
        openSettings("dan.dispatcher", "dan123")
        assertEquals("Dan Demo", text(R.id.textview_user_name))
        assertEquals(View.GONE, view<View>(R.id.layout_offline_maps).visibility)
        tap(R.id.layout_settings, R.id.generalSettingsFragment)
        assertEquals(View.GONE, view<View>(R.id.layout_route_settings).visibility)
        assertEquals(View.GONE, view<View>(R.id.layout_vehicle_settings).visibility)
    }

    @Test
    fun changedLanguageIsStoredSentAndShownByTheFlag() {
        openSettings("ana.driver", "ana123")
        tap(R.id.layout_settings, R.id.generalSettingsFragment)
        tap(R.id.layout_language_settings, R.id.languageSettingsFragment)
        // Choosing Romanian returns straight to general settings.
        tap(R.id.button_romanian, R.id.generalSettingsFragment)
        assertTrue(toastShown("Language changed successfully!"))
        // The choice is checked in three places: kept locally, sent to the server profile, and
        // shown by the flag and the translated title.
        assertEquals("ro", Stash.getString("language"))
        assertEquals("ro", runBlocking { api.getProfile(Stash.getString("auth_token")) }.data!!.lang)
        assertTrue(flagIs(R.drawable.ic_romanian_flag))
        assertEquals("Setari", text(R.id.textview_title))
    }

    @Test
    fun routeRestrictionsAreStoredAndShownAgain() {
        openSettings("ana.driver", "ana123")
        tap(R.id.layout_settings, R.id.generalSettingsFragment)
        tap(R.id.layout_route_settings, R.id.routeSettingsFragment)
        view<View>(R.id.radio_tunnel_c).performClick()
        view<View>(R.id.radio_adr_gas).performClick()
        // Each radio tap is stored at once, before the screen is left.
        assertEquals("c", Stash.getString("tunnel_type"))
        assertEquals("gas", Stash.getString("adr_type"))
        tap(R.id.button_back, R.id.generalSettingsFragment)
        tap(R.id.layout_route_settings, R.id.routeSettingsFragment)
        // Reopening the screen must check both stored choices again.
        assertTrue(view<CompoundButton>(R.id.radio_tunnel_c).isChecked && view<CompoundButton>(R.id.radio_adr_gas).isChecked)
    }

    /**
     * Opens the app's Room database by name on each call and closes it after the read; gives null
     * when no Truck40Tone row is stored. allowMainThreadQueries lets the read run on the test
     * thread.
     */
    private fun stored40t() = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TruckDatabase::class.java, "truck_database")
        .allowMainThreadQueries().build().let { db -> runBlocking { db.getTruck40ToneDao().getTruck() }.also { db.close() } }

    private fun openVehicleSettings() {
        tap(R.id.layout_settings, R.id.generalSettingsFragment)
        tap(R.id.layout_vehicle_settings, R.id.vehicleSettingsFragment)
    }

    /**
     * Polled because the form fills in only after the stored or preset values load.
     */
    private fun shownHeight(height: String) = AppHost.waitUntil { text(R.id.edittext_height) == height }

    @Test
    fun vehicleSettingsAreStoredShownAgainAndReset() {
        openSettings("ana.driver", "ana123")
        openVehicleSettings()
        // 230 is what the form shows before any type is chosen.
        assertTrue(shownHeight("230"))
        view<View>(R.id.button_40).performClick()
        // The 40 preset shows a height of 400.
        assertTrue(shownHeight("400"))
        type(R.id.edittext_height, "410")
        type(R.id.edittext_axles, "6")
        tap(R.id.button_back, R.id.generalSettingsFragment)
        // Leaving the screen saves the edits; the database is polled until the edited row appears.
        assertTrue(AppHost.waitUntil { stored40t()?.height == 410 })
        assertEquals(6, stored40t()!!.axles)

        tap(R.id.layout_vehicle_settings, R.id.vehicleSettingsFragment)
        assertTrue(shownHeight("410"))
        // Reset returns the form to the preset and rewrites the stored row with the preset
        // constants.
        view<View>(R.id.button_reset).performClick()
        assertTrue(shownHeight("400"))
        assertTrue(AppHost.waitUntil { stored40t()?.height == Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT })
        // Whole-row equality also checks the fields the form does not show.
        assertEquals(
            Truck40Tone(1, "", 1, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TRAILER_COUNT, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_AXLES,
                Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT,
                Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT_PER_AXLE, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WIDTH,
                Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TOTAL_LENGTH),
            stored40t())
    }

    @Test
    fun vehicleValuesOfEachTypeAreKeptApart() {
        openSettings("ana.driver", "ana123")
        openVehicleSettings()
        // This first type is the van, as the later switch back to van shows the typed 250.
        assertTrue(shownHeight("230"))
        type(R.id.edittext_height, "250")
        // Switching to 12 shows its own preset of 380 instead of carrying over the typed 250.
        view<View>(R.id.button_12).performClick()
        assertTrue(shownHeight("380"))
        type(R.id.edittext_height, "390")
        view<View>(R.id.button_van).performClick()
        assertTrue(shownHeight("250"))
        view<View>(R.id.button_12).performClick()
        // Each type kept its own edited height: 250 for the van and 390 for 12.
        assertTrue(shownHeight("390"))
    }

    @Test
    fun aClearedValueLeavesTheTruckUnsavedAndBackStillReturns() {
        openSettings("ana.driver", "ana123")
        openVehicleSettings()
        view<View>(R.id.button_40).performClick()
        assertTrue(shownHeight("400"))
        // An empty height must stop the save.
        type(R.id.edittext_height, "")
        tap(R.id.button_back, R.id.generalSettingsFragment)
        // The block always returns false, so this waits its full limit, giving a save time to land
        // before the check that none did.
        AppHost.waitUntil(500) { false }
        assertEquals(null, stored40t())
    }

    @Test
    fun notificationsOpensAndBackReturns() {
        openSettings("ana.driver", "ana123")
        tap(R.id.layout_notifications, R.id.notificationsFragment)
        val back = view<View>(R.id.button_back)
        back.performClick()
        // The second tap must not pop past the settings hub.
        back.performClick() // a fast double tap goes back once
        assertEquals(R.id.settingsFragment, AppHost.destinationId(activity))
    }
}
