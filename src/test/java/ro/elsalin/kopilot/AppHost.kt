package ro.elsalin.kopilot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.Navigation
import backend.KopilotServer
import com.fxn.stash.Stash
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ro.elsalin.kopilot.data.remote.dto.user.Data
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.presentation.activity.KopilotActivity
import java.io.File

/**
 * The host's part, for the launcher and the tests: the replacement server on the port that the
 * app's API setting (kopilot.api.url, set by the pom) names, the activity under Robolectric, and
 * waiting while the main looper runs the app's answers from the server.
 */
object AppHost {
    private var server: KopilotServer? = null

    /** A fresh server with the seeded data (each test class starts from the same state), after [change] if given. */
    fun startServer(change: ((JsonObject) -> Unit)? = null) {
        server?.stop()
        val port = System.getProperty("kopilot.api.url", "http://127.0.0.1:8765").substringAfterLast(':').toInt()
        var data = File("stubs/server/data.json")
        if (change != null) {
            val seed = JsonParser.parseString(data.readText()).asJsonObject.also(change)
            data = File("target/changed-data.json").apply { writeText(seed.toString()) }
        }
        server = KopilotServer.start(port, data.path)
    }

    /** Logs [user] in through the app's own API and stores the answer as CredentialsFragment does. */
    fun storeLogin(user: String, password: String): Data {
        val data = runBlocking { AppModules.provideKopilotApi().login(user, password) }.data!!
        Stash.put("auth_token", data.token)
        Stash.put("username", data.username)
        Stash.put("email", data.email)
        Stash.put("full_name", data.name)
        Stash.put("phone_number", data.phone)
        Stash.put("auth_user_is_logged_in", true)
        Stash.put("IS_DISPATCHER", data.is_dispatcher ?: 0)
        Stash.put("user_is_old", true)
        return data
    }

    fun launch(): ActivityController<KopilotActivity> =
        Robolectric.buildActivity(KopilotActivity::class.java).setup()

    /** Runs the main looper, with real time for the server's answers, until [done] or a timeout. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    fun destination(activity: KopilotActivity): CharSequence? =
        Navigation.findNavController(activity, R.id.navigation_host).currentDestination?.label

    fun destinationId(activity: KopilotActivity): Int? =
        Navigation.findNavController(activity, R.id.navigation_host).currentDestination?.id

    /** Draws the window into target/<name>.png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: KopilotActivity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
