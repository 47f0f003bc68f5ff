package ro.elsalin.kopilot.presentation.map.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoCoordinatesUpdate
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.mapview.LocationIndicator
import com.here.sdk.mapview.MapCameraAnimationFactory
import com.here.sdk.mapview.MapMeasure
import com.here.sdk.mapview.MapView
import com.here.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.presentation.map_navigation.utils.askForConsent

/**
 * Feeds LocationManager updates into a HERE map. It moves the location indicator, centres the
 * camera once and calls handler on each delivered fix.
 */
class PositioningProvider(private val handler: LocationInitializationListener) : LocationListener {
  private var initialLat = 0.00;
  private var initialLong = 0.00;
  lateinit var myGeoCoordinates: GeoCoordinates
  private var onUpdateListener: OnUpdateListener? = null
  private var mapView: MapView? = null
  private var locationManager: LocationManager? = null
  private var locationIndicator: LocationIndicator? = null
  private var platformLocationListener: PlatformLocationListener? = null
  // The listener of the last startLocating, for resumeLocating.
  private var lastLocationCallback: PlatformLocationListener? = null
  private var context: Context? = null

  init {
    getInitialCoordinates()
  }

  private var cameraInitialized = false

  interface LocationInitializationListener {
    fun initializeLocation()
  }

  interface OnUpdateListener {
    fun onUpdate(longitude: Double, latitude: Double)
  }

  interface PlatformLocationListener {
    fun onLocationUpdated(location: Location?)
  }

  private fun getInitialCoordinates() {
    // The stored values are read on the IO dispatcher. Until that block runs, initialLat and
    // initialLong hold 0.0.
    CoroutineScope(Dispatchers.IO).launch {
      initialLat = Stash.getString("lat", "0.00").toDouble()
      initialLong = Stash.getString("long", "0.00").toDouble()
    }
  }

  // This method is called when the location is changed
  override
  fun onLocationChanged(location: Location) {
    Log.d(
      "LATEST BUG",
      "onLocationChanged: New location received: Lat ${location.latitude}, Long ${location.longitude}"
    )
    platformLocationListener?.onLocationUpdated(location)
  }

  fun onMapSceneLoaded(mapView: MapView?, context: Context?) {
    Log.d("DEBUG", "onMapSceneLoaded: Map scene is being loaded")
    this.mapView = mapView
    this.context = context

    locationIndicator = LocationIndicator()
    locationIndicator!!
      .setLocationIndicatorStyle(LocationIndicator.IndicatorStyle.PEDESTRIAN)
    mapView!!.addLifecycleListener(locationIndicator!!)  // add the locationIndicator to mapView
    // Until the first fix arrives, the indicator and the camera use the last stored "lat"/"long",
    // or 0.0 when none is stored.
    locationIndicator!!
      .updateLocation(
        com.here.sdk.core.Location(
          GeoCoordinates(
            Stash.getString("lat", "0.00").toDouble(),
            Stash.getString("long", "0.00").toDouble()
          )
        )
      )

    // This is the location that the camera will look at
    mapView.camera.lookAt(
      GeoCoordinates(
        Stash.getString("lat", "0.00").toDouble(),
        Stash.getString("long", "0.00").toDouble()
      )
    )

    // Consent is granted here only when the user has not replied yet. A failure to create the
    // consent engine is rethrown unchecked, so locating never starts.
    askForConsent()

    // Start of the location service
    startLocating(object : PlatformLocationListener {
      override fun onLocationUpdated(location: android.location.Location?) {
        location?.let {
          onUpdateListener?.onUpdate(it.longitude, it.latitude)
        }
        // Called on every delivered update, not just the first.
        handler.initializeLocation()
        myGeoCoordinates = if (location != null)
          GeoCoordinates(location.latitude, location.longitude)
        else null!!

        addMyLocationToMap(com.here.sdk.core.Location(myGeoCoordinates))
      }
    })

  }

  /**
   * Starts the location service.
   *
   * @param locationCallback the [PlatformLocationListener] to be used for location updates.
   *
   * @throws RuntimeException if the location service has already started.
   */

  fun startLocating(locationCallback: PlatformLocationListener) {
    Log.d("DEBUG", "startLocating: Starting location updates")
    // Only one listener may be active at a time. Call stopLocating first, or this throws.
    if (platformLocationListener != null) {
      Log.d("DEBUG", "startLocating: Location updates already started")
      throw RuntimeException("Please stop locating before starting again.")
    }

    // Either fine or coarse permission is enough. With neither, nothing is registered and
    // platformLocationListener stays null, so a later call can try again.
    if (ActivityCompat.checkSelfPermission(
        this.context!!,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) != PackageManager.PERMISSION_GRANTED
      && ActivityCompat.
        checkSelfPermission(this.context!!,
          Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
      // TODO: Consider calling
      //    ActivityCompat#requestPermissions
      // here to request the missing permissions, and then overriding
      //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
      //                                          int[] grantResults)
      // to handle the case where the user grants the permission. See the documentation
      // for ActivityCompat#requestPermissions for more details.
      Log.d("DEBUG", "Positioning permissions denied.");
      return
    }

    // Both fields are set before the provider check so that stopLocating below can clear the
    // listener again.
    platformLocationListener = locationCallback
    lastLocationCallback = locationCallback
    locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    // Without GPS, positioning needs the network provider and GPS hardware.
    if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
      (!locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
      !context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS))
    ) {
      Log.d("DEBUG", "Positioning not possible.");
      // Clears the listener just set, so startLocating can be called again later.
      stopLocating()
      return
    }

    // Request location updates from both the GPS and the network provider.

    locationManager!!.requestLocationUpdates(
      LocationManager.GPS_PROVIDER,
      1000,
      1f,
      this
    );
    // Both providers report to this same listener. Each sends at most one update per 1000 ms, and
    // only after a move of at least 1 m.
    locationManager!!.requestLocationUpdates(
      LocationManager.NETWORK_PROVIDER,
      1000,
      1f,
      this
    );
  }

  /**
   * Starts locating again with the listener of the last startLocating, e.g. after stopLocating in
   * a pause. Does nothing while locating or before locating was ever started.
   */
  fun resumeLocating() {
    if (platformLocationListener == null) lastLocationCallback?.let { startLocating(it) }
  }

  fun stopLocating() {
    Log.d("DEBUG", "stopLocating: Stopping location updates")
    // Does nothing if startLocating never got as far as obtaining the LocationManager.
    if (locationManager == null) {
      Log.d("DEBUG", "stopLocating: LocationManager is null, can't stop locating")
      return
    }

    locationManager!!.removeUpdates(this)
    // Cleared so that startLocating accepts a new listener.
    platformLocationListener = null
  }

  private fun addMyLocationToMap(myLocation: com.here.sdk.core.Location) {
    Log.d(
      "DEBUG",
      "addMyLocationToMap: Adding location to map. Lat: ${myLocation.coordinates.latitude}, Long: ${myLocation.coordinates.longitude}"
    )

    locationIndicator?.updateLocation(myLocation)

    // Make sure to add the locationIndicator to the mapView
    locationIndicator?.let { mapView?.addLifecycleListener(it) }

    // The camera moves only on the first fix. Later fixes move only the indicator and leave the
    // user's panning alone.
    if (!cameraInitialized) {
      Log.d("DEBUG", "addMyLocationToMap: Initializing camera position")
      goToUserLocationAtStart()
      cameraInitialized = true
    }
  }



  /**
   * Needs at least one fix, because myGeoCoordinates is lateinit and throws
   * UninitializedPropertyAccessException before then. Flies there over 1250 ms, keeps the bearing,
   * sets tilt to 0 and places the camera 500 m from the target.
   */
  fun goToUserLocationByButton() {
    val myLocationUpdate = GeoCoordinatesUpdate(
      GeoCoordinates(myGeoCoordinates.latitude, myGeoCoordinates.longitude)
    )
    val myOrientationUpdate = GeoOrientationUpdate(null, 0.0)
    val myMeasureZoom = MapMeasure(MapMeasure.Kind.DISTANCE, 500.0)
    val myAnimation = MapCameraAnimationFactory.flyTo(
      myLocationUpdate,
      myOrientationUpdate,
      myMeasureZoom,
      1.0,
      Duration.ofMillis(1250)
    )
    mapView!!.camera.startAnimation(myAnimation) {
    }
  }


  private fun goToUserLocationAtStart() {
    Log.d("DEBUG", "goToUserLocationAtStart: Setting initial camera position")
    mapView?.apply {
      locationIndicator?.let { this.addLifecycleListener(it) }
      camera.lookAt(myGeoCoordinates)
    }
  }


}
