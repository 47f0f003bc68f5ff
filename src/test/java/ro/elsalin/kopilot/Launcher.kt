package ro.elsalin.kopilot

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start here (README): Robolectric is the host. Runs the replacement server, starts the
 * app, lets it reach its first screen, prints the destination and saves target/launch.png.
 * Not part of the test run (surefire picks *Test classes); run with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        AppHost.startServer()
        val activity = AppHost.launch().get()
        // The first screen is where the splash screen leads; then it gets a moment to load.
        AppHost.waitUntil(15_000) { AppHost.destinationId(activity) != R.id.splashFragment }
        AppHost.waitUntil(1_000) { false }
        println("Current destination: ${AppHost.destination(activity)}")
        println("Screenshot: ${AppHost.screenshot(activity, "launch").absolutePath}")
    }
}
