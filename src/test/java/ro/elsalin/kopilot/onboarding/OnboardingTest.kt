/*
 * Exercises onboarding from app start to the map in Robolectric: each test launches the activity,
 * drives its views, and polls until the navigation destination changes. Sessions are set up in two
 * ways. signedIn writes the Stash keys the sign-in screen stores, using a real token from the
 * server API, while atSignIn only marks the user as returning so the start opens sign-in. The
 * extension helpers (firstRun, signIn, supportForm) chain on the activity, and each waits for its
 * destination before the next step. Network and GPS state are set through shadows before the
 * screen that reads them appears.
 */
package ro.elsalin.kopilot.onboarding

import android.app.Application
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.fxn.stash.Stash
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ro.elsalin.kopilot.AppHost
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import ro.elsalin.kopilot.presentation.credentials.viewmodel.CredentialsViewModel

/** Jobs A1-A8 (start, welcome, language, connection check, sign in, reset password, support, location access). */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Talks to the server that startServer runs; it is used both to get tokens and to check
     * afterwards what the app sent.
     */
    private val api = AppModules.provideKopilotApi()

    /**
     * Runs before every test, so the logins here and the app's own calls reach a live server.
     */
    @Before
    fun server() = AppHost.startServer()

    /**
     * Blocks on the suspend call, and the two !! make a failed login throw at once instead of
     * handing on a null token.
     */
    private fun login(user: String, pass: String) = runBlocking { api.login(user, pass).data!!.token!! }

    /** A session as the sign-in screen stores it. */
    private fun signedIn(token: String) {
        // user_is_old keeps the start from showing the welcome flow, and the logged-in flag plus
        // the token make it check the session with the server.
        Stash.put("user_is_old", true)
        Stash.put("auth_user_is_logged_in", true)
        Stash.put("auth_token", token)
    }

    /**
     * Returns waitUntil's Boolean, which is false on timeout, so callers wrap it in assertTrue.
     */
    private fun KopilotActivity.reaches(id: Int) = AppHost.waitUntil { AppHost.destinationId(this) == id }

    private fun KopilotActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    private fun KopilotActivity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /** Every text on screen, snackbars included. */
    private fun KopilotActivity.texts(): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false when the view or any ancestor is not visible, so text in hidden
            // layouts is left out.
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Starting at the window's decor view covers everything in the activity window, not only
        // the fragment's own layout.
        walk(window.decorView)
        return out
    }

    /**
     * Polls because messages appear only after an asynchronous server reply.
     */
    private fun KopilotActivity.shows(text: String) = AppHost.waitUntil { text in texts() }

    private fun network(up: Boolean) {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // A null active network reads as no connection; the early return skips notifying
        // callbacks.
        if (!up) return cm.setActiveNetworkInfo(null)
        cm.setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        // Setting the network info alone tells no listener, so each registered callback gets
        // onAvailable, as it would when a real network arrives.
        cm.networkCallbacks.forEach { it.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(1)) }
    }

    /** First run: welcome, then a language button. */
    private fun KopilotActivity.firstRun(language: Int) = apply {
        assertTrue(reaches(R.id.welcomeFragment))
        tap(R.id.button_get_started)
        assertTrue(reaches(R.id.languageFragment))
        // The language button is passed in so one path serves both the English and Romanian cases.
        tap(language)
    }

    /** Returning user, logged out: the start opens the sign-in screen. */
    private fun atSignIn(): KopilotActivity {
        // With no login stored, a returning user is sent to sign-in rather than welcome.
        Stash.put("user_is_old", true)
        return AppHost.launch().get().also { assertTrue(it.reaches(R.id.credentialsFragment)) }
    }

    /** Sign-in's reset password button opens its screen. */
    private fun atResetPassword() = atSignIn().apply {
        // The reset screen's submit shares this id, which is why
        // resetPasswordForAKnownEmailAsksToVerifyIt taps R.id.button_reset_password again.
        tap(R.id.button_reset_password)
        assertTrue(reaches(R.id.resetPasswordFragment))
    }

    private fun KopilotActivity.signIn(user: String, pass: String) {
        type(R.id.edittext_username, user)
        type(R.id.edittext_password, pass)
        tap(R.id.button_authenticate)
    }

    // ---- A1 start (a logged-out returning user reaching sign-in is asserted by atSignIn) ----

    @Test
    fun startChecksADriversTokenOpensLocationAccessAndSendsTheLanguage() {
        signedIn(login("ana.driver", "ana123"))
        Stash.put("language", "ro")
        val activity = AppHost.launch().get()
        assertTrue(activity.reaches(R.id.locationAccessFragment))
        // The full name and dispatcher flag are written from the token check on start; the default
        // of -1 tells a stored 0 from a missing key.
        assertEquals("Ana Sample", Stash.getString("full_name"))
        assertEquals(0, Stash.getInt("IS_DISPATCHER", -1))
        // The language is sent without blocking the start, so the server profile is polled until
        // its lang reads "ro".
        assertTrue(AppHost.waitUntil { runBlocking { api.getProfile(Stash.getString("auth_token")).data?.lang } == "ro" })
    }

    @Test
    fun startSendsADispatcherToTheStations() {
        signedIn(login("dan.dispatcher", "dan123"))
        assertTrue(AppHost.launch().get().reaches(R.id.dispatcherStationsFragment))
        // The default of 0 means only a stored 1 passes.
        assertEquals(1, Stash.getInt("IS_DISPATCHER", 0))
    }

    // ---- A2 welcome, A3 language, A4 connection check ----

    @Test
    fun welcomeStoresVehicleDefaultsAndOpensLanguage() {
        // A stored 300 must be replaced by 400, proving the welcome writes its defaults over
        // earlier values.
        Stash.put("height_in_centimeters", 300)
        val activity = AppHost.launch().get()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        activity.tap(R.id.button_get_started)
        assertTrue(activity.reaches(R.id.languageFragment))
        assertEquals(400, Stash.getInt("height_in_centimeters", 0))
        assertEquals(40000, Stash.getInt("gross_weight", 0))
        assertEquals("none", Stash.getString("tunnel_type"))
    }

    @Test
    fun languageIsStoredAndTheConnectionCheckWaitsForTheNetwork() {
        network(up = false)
        val activity = AppHost.launch().get().firstRun(R.id.button_romanian)
        assertTrue(activity.reaches(R.id.connectionCheckFragment))
        assertEquals("ro", Stash.getString("language"))
        // The always-false condition just lets 500 ms pass, so the next check shows the screen
        // stayed put without a network.
        AppHost.waitUntil(500) { false }
        assertEquals(R.id.connectionCheckFragment, AppHost.destinationId(activity))
    }

    @Test
    fun connectionCheckOpensSignInWhenTheNetworkComesUp() {
        network(up = false)
        val activity = AppHost.launch().get()
        assertTrue(activity.reaches(R.id.welcomeFragment))
        // Navigates straight to the check, skipping welcome and language.
        Navigation.findNavController(activity, R.id.navigation_host).navigate(R.id.connectionCheckFragment)
        assertTrue(activity.reaches(R.id.connectionCheckFragment))
        network(up = true)
        assertTrue(activity.reaches(R.id.credentialsFragment))
    }

    // ---- A5 sign in ----

    @Test
    fun firstRunSignInSendsANewDriverToOfflineMaps() {
        val activity = AppHost.launch().get().firstRun(R.id.button_english)
        assertTrue(activity.reaches(R.id.credentialsFragment))
        activity.signIn("ana.driver", "ana123")
        assertTrue(activity.reaches(R.id.offlineMapsFragment))
        // The stored token is checked against the server, so it must belong to the user who signed
        // in.
        val stored = runBlocking { api.checkLogInToken(Stash.getString("auth_token")) }
        assertEquals("ana.driver", stored.data?.username)
        assertTrue(Stash.getBoolean("auth_user_is_logged_in", false))
    }

    @Test
    fun signInSendsAReturningDriverToLocationAccessAndADispatcherToTheStations() {
        atSignIn().apply { signIn("mihai.driver", "mihai123") }.reaches(R.id.locationAccessFragment).let(::assertTrue)
        assertEquals("mihai.driver", Stash.getString("username"))

        // user_is_old stays true, so clearing only the logged-in flag makes the next launch open
        // sign-in again.
        Stash.put("auth_user_is_logged_in", false)
        atSignIn().apply { signIn("dan.dispatcher", "dan123") }.reaches(R.id.dispatcherStationsFragment).let(::assertTrue)
        assertEquals(1, Stash.getInt("IS_DISPATCHER", 0))
    }

    @Test
    fun submitWaitsForAPasswordAndAWrongOneIsRejected() {
        val activity = atSignIn()
        val submit = activity.findViewById<View>(R.id.button_authenticate)!!
        activity.type(R.id.edittext_username, "ana.driver")
        // A password of only spaces counts as empty, and the 300 ms wait gives the input check
        // time to run before the button is read.
        activity.type(R.id.edittext_password, "   ")
        AppHost.waitUntil(300) { false }
        assertFalse(submit.isEnabled)

        activity.signIn("ana.driver", "wrong")
        assertTrue(activity.shows("Your username or password is invalid!"))
        // layout_main visible again means the loading state ended after the error.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layout_main)!!.visibility)
        assertEquals(R.id.credentialsFragment, AppHost.destinationId(activity))
        assertFalse(Stash.getBoolean("auth_user_is_logged_in", false))
        // A second try is handled by one collector of the result, not one more per try.
        activity.signIn("ana.driver", "wrong again")
        assertTrue(AppHost.waitUntil { activity.findViewById<View>(R.id.layout_main)!!.visibility == View.VISIBLE })
        val screen = (activity.supportFragmentManager.findFragmentById(R.id.navigation_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
        // The cast exposes subscriptionCount, which counts active collectors of the result flow;
        // after two submits it must still be 1.
        val result = ViewModelProvider(screen)[CredentialsViewModel::class.java].userResponse as MutableStateFlow<*>
        assertEquals(1, result.subscriptionCount.value)
    }

    @Test
    fun aTokenReplacedByANewerLoginSendsTheUserBackToSignIn() {
        signedIn(login("ana.driver", "ana123"))
        // A second login gives a new token, leaving the stored one stale.
        login("ana.driver", "ana123")
        val activity = AppHost.launch().get()
        assertTrue(activity.reaches(R.id.credentialsFragment))
        assertTrue(activity.shows("You have been logged in on another device."))
    }

    // ---- A6 reset password ----

    @Test
    fun resetPasswordForAKnownEmailAsksToVerifyIt() {
        val activity = atResetPassword()
        activity.type(R.id.edittext_email, "ana.driver@example.com")
        activity.tap(R.id.button_reset_password)
        assertTrue(activity.shows("Please verify your email!"))
    }

    @Test
    fun resetPasswordKeepsAnInvalidEmailDisabledAndRejectsAnUnknownOne() {
        val activity = atResetPassword()
        val button = activity.findViewById<View>(R.id.button_reset_password)!!
        // An address cut off after the @ keeps the button disabled.
        activity.type(R.id.edittext_email, "ana.driver@")
        AppHost.waitUntil(300) { false }
        assertFalse(button.isEnabled)

        // A well-formed but unknown address enables the button, and the server then rejects it.
        activity.type(R.id.edittext_email, "nobody@example.com")
        assertTrue(AppHost.waitUntil { button.isEnabled })
        button.performClick()
        assertTrue(activity.shows("The email is incorrect!"))
    }

    // ---- A7 support ----

    private fun KopilotActivity.supportForm(message: String) {
        tap(R.id.button_support)
        assertTrue(reaches(R.id.supportFragment))
        type(R.id.edittext_email, "ana.driver@example.com")
        type(R.id.edittext_phone, "+40700000001")
        type(R.id.edittext_message, message)
        // The send button enables only once the inputs pass their checks, so the click is made
        // after polling for it.
        assertTrue(AppHost.waitUntil { findViewById<View>(R.id.button_send)!!.isEnabled })
        tap(R.id.button_send)
    }

    @Test
    fun supportRequestIsSentAndTheFormCloses() {
        val activity = atSignIn()
        activity.supportForm("The map does not load.")
        assertTrue(AppHost.waitUntil { ShadowToast.getTextOfLatestToast() == "The message has been sent!" })
        // Sending closes the form and returns to the sign-in screen it was opened from.
        assertTrue(activity.reaches(R.id.credentialsFragment))
    }

    @Test
    fun supportWithAnEmptyMessageAsksForOne() {
        val activity = atSignIn()
        activity.supportForm("")
        assertTrue(activity.shows("Please write your message!!"))
        // With an empty message the form stays open.
        assertEquals(R.id.supportFragment, AppHost.destinationId(activity))
    }

    // ---- A8 location access ----

    @Test
    fun locationAccessOpensTheMapForADriverOnceGpsIsOnAndPermissionsAreGranted() {
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        signedIn(login("ana.driver", "ana123"))
        val activity = AppHost.launch().get()
        assertTrue(activity.reaches(R.id.locationAccessFragment))
        // The shadow records the activity's last permission request; all its permissions are
        // granted, then the result is delivered as if from the system dialog.
        val ask = shadowOf(activity).lastRequestedPermission
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // The IntArray is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
        assertTrue(activity.reaches(R.id.mapFragment))
    }

    @Test
    fun grantedPermissionsWaitForTheGpsBeforeTheMap() {
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES)
        signedIn(login("ana.driver", "ana123"))
        val controller = AppHost.launch()
        assertTrue(controller.get().reaches(R.id.locationAccessFragment))
        // Half a second with GPS off must not move the screen, even though the permissions are
        // already granted.
        AppHost.waitUntil(500) { false }
        assertEquals(R.id.locationAccessFragment, AppHost.destinationId(controller.get()))
        // Back from the location settings with the GPS on.
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Pausing and resuming mimics coming back from the location settings, so the screen checks
        // the GPS again.
        controller.pause().resume()
        assertTrue(controller.get().reaches(R.id.mapFragment))
    }

    @Test
    fun grantedPermissionsSendADispatcherOnToTheStations() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = atSignIn()
        // Swaps in a dispatcher's token and flag after sign-in, then navigates straight to
        // location access with the permissions already granted.
        Stash.put("auth_token", login("dan.dispatcher", "dan123"))
        Stash.put("IS_DISPATCHER", 1)
        Navigation.findNavController(activity, R.id.navigation_host).navigate(R.id.locationAccessFragment)
        assertTrue(activity.reaches(R.id.dispatcherStationsFragment))
    }
}
