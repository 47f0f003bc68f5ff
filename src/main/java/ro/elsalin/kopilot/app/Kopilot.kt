package ro.elsalin.kopilot.app

import android.app.Application
import com.dalvitra.networkx.NetworkXProvider
import com.fxn.stash.Stash
import dagger.hilt.android.HiltAndroidApp
import ro.elsalin.kopilot.presentation.dispatcher_stations.markUserLoggedOut

/**
 * The application: Hilt's singleton component hangs off it. Its start readies the stored settings
 * and the connectivity watch that the screens read.
 */
@HiltAndroidApp(Application::class)
class Kopilot : Hilt_Kopilot() {

    override fun onCreate() {
        super.onCreate()
        Stash.init(this)
        NetworkXProvider.init(this)
    }

    companion object {
        /**
         * Logs the user out when the server reports the session active on another device.
         */
        suspend fun forceLogout() = markUserLoggedOut()
    }
}
