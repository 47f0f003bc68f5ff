package ro.elsalin.kopilot

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A1: the app started as the launcher starts it; a fresh install reaches the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallReachesWelcome() {
        AppHost.startServer()
        val activity = AppHost.launch().get()
        assertTrue(AppHost.waitUntil { AppHost.destinationId(activity) == R.id.welcomeFragment })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.button_get_started)?.visibility)
    }
}
