package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.Location
import com.here.sdk.navigation.VisualNavigator

/**
 * Feeds the device's LocationManager fixes (GPS and network) into the VisualNavigator and keeps
 * the last one. Call initialize() before anything else.
 */
class PositioningProvider(private val context: Context) : LocationListener {
    private var locationManager: LocationManager? = null
    private var visualNavigator: VisualNavigator? = null
    private var lastKnownLocation: Location? = null
    private var locating = false

    fun initialize() {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * The last fix received, null until the first one arrives.
     */
    fun getLastKnownLocation(): Location? {
        return lastKnownLocation
    }

    /**
     * While already locating this only hands the fixes to the given navigator, so it can be called
     * again at any time, also from within a fix.
     */
    fun startLocating(visualNavigator: VisualNavigator) {
        this.visualNavigator = visualNavigator
        if (locating) return
        // Either fine or coarse permission is enough. With neither, nothing is registered.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("DEBUG", "Positioning permissions denied.")
            return
        }
        // Both providers report to this listener, at most once per 1000 ms and after a move of 1 m.
        locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1f, this)
        locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 1f, this)
        locating = true
    }

    fun stopLocating() {
        locationManager?.removeUpdates(this)
        visualNavigator = null
        locating = false
    }

    override fun onLocationChanged(location: android.location.Location) {
        val hereLocation = Location(GeoCoordinates(location.latitude, location.longitude))
        if (location.hasBearing()) hereLocation.bearingInDegrees = location.bearing.toDouble()
        if (location.hasSpeed()) hereLocation.speedInMetersPerSecond = location.speed.toDouble()
        if (location.hasSpeedAccuracy()) hereLocation.speedAccuracyInMetersPerSecond = location.speedAccuracyMetersPerSecond.toDouble()
        // Stored before the navigator runs, since its listeners may read the last known location.
        lastKnownLocation = hereLocation
        visualNavigator?.onLocationUpdated(hereLocation)
    }
}
