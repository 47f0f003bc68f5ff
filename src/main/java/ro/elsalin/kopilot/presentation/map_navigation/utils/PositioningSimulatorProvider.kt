package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.os.Handler
import android.os.Looper
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import com.here.sdk.navigation.VisualNavigator
import com.here.sdk.routing.Route

/**
 * Plays a route back as location fixes: one fix a second along the route's geometry, moving at
 * the route's average speed, until the end of the route.
 */
class PositioningSimulatorProvider {
    private val handler = Handler(Looper.getMainLooper())
    private var playback: Runnable? = null

    fun startLocating(visualNavigator: VisualNavigator, route: Route) {
        stopLocating()
        val points = route.geometry.vertices
        val seconds = route.duration.seconds
        val speed = if (seconds > 0) route.lengthInMeters.toDouble() / seconds else 0.0
        var travelled = 0.0
        playback = object : Runnable {
            override fun run() {
                val location = Location(pointAlong(points, travelled))
                location.speedInMetersPerSecond = speed
                visualNavigator.onLocationUpdated(location)
                if (travelled < route.lengthInMeters && speed > 0) {
                    travelled += speed
                    handler.postDelayed(this, 1000)
                }
            }
        }
        handler.post(playback!!)
    }

    fun stopLocating() {
        playback?.let { handler.removeCallbacks(it) }
        playback = null
    }

    /**
     * The point that lies the given distance along the line, or its last point past the end.
     */
    private fun pointAlong(points: List<GeoCoordinates>, distanceInMeters: Double): GeoCoordinates {
        var left = distanceInMeters
        for (i in 0 until points.size - 1) {
            val leg = points[i].distanceTo(points[i + 1])
            if (left <= leg && leg > 0) {
                val t = left / leg
                return GeoCoordinates(
                    points[i].latitude + t * (points[i + 1].latitude - points[i].latitude),
                    points[i].longitude + t * (points[i + 1].longitude - points[i].longitude)
                )
            }
            left -= leg
        }
        return points.last()
    }
}
