/*
 * Runs turn-by-turn navigation on a HERE map for either a route or a ride whose waypoints arrive
 * as navigation arguments, and hands the map, the guidance views and the waypoint lists to a
 * MainManager. onCreate fills the waypoint lists from the arguments, and onViewCreated then builds
 * the view lists, the no-GPS dialog and the MainManager, in that order, and loads the map scene.
 * Once the scene loads, the guidance views appear and two main-thread loops start: one refreshes
 * POIs every 15 s and one uploads the user's location every 30 s. The first location fix from
 * onLocationChanged becomes the starting waypoint and asks for the route. onPause and onStop stop
 * navigation, clear the map and cancel both loops, and onResume restarts rendering, the loops and
 * the route.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.ImageLoader
import coil.request.ImageRequest
import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import com.here.sdk.routing.Waypoint
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.databinding.FragmentMapNavigationBinding
import ro.elsalin.kopilot.external.CameraStatus
import ro.elsalin.kopilot.presentation.map_navigation.utils.MainManager
import ro.elsalin.kopilot.presentation.map_navigation.utils.NavigationManager
import ro.elsalin.kopilot.presentation.map.utils.PoiManager
import ro.elsalin.kopilot.presentation.map_navigation.utils.askForConsent
import ro.elsalin.kopilot.presentation.map_navigation.utils.getCenter
import ro.elsalin.kopilot.presentation.map_navigation.viewmodel.MapNavigationViewModel

@AndroidEntryPoint(Fragment::class)
class MapNavigationFragment : Hilt_MapNavigationFragment(R.layout.fragment_map_navigation),
    NavigationManager.UserLocationListener {
    /**
     * The binding is tied to the view lifecycle, so it is only usable between onViewCreated and
     * the view's destruction.
     */
    private val binding: FragmentMapNavigationBinding by viewBinding()
    internal val viewModel by viewModels<MapNavigationViewModel>()
    lateinit var poiManager: PoiManager
    /**
     * Set to true in onViewCreated just before the map scene starts loading.
     */
    private var canStart = false
    /**
     * The 0.0 defaults act as "no fix yet": saveLocation skips the upload while either coordinate
     * is still exactly 0.0.
     */
    private var currentLongitude = 0.0
    private var currentLatitude = 0.0
    /**
     * Overwritten from Stash, where the fallback is "ro", so this "en" default only holds until
     * the first read finishes.
     */
    private var currentLanguage = "en"
    private var locationInitialized = false
    /**
     * 0 means route navigation and 1 means ride navigation; it is passed to MainManager as its
     * first argument.
     */
    private var navType = 0

    // List that contains the layers
    private lateinit var viewsToHideAndShow: ArrayList<View>
    /**
     * The image, text and layout lists are built in initializeLists and passed to MainManager in
     * that order, so they must exist before it is constructed.
     */
    private lateinit var imageViewList: ArrayList<ImageView>
    private lateinit var textViewList: ArrayList<TextView>
    private lateinit var viewList: ArrayList<View>
    private var waypointNameList = arrayListOf<String>()
    /**
     * A mutable copy, so that onLocationChanged can insert the current position at index 0 of the
     * same object MainManager holds.
     */
    private var waypointCoordinatesList = arrayListOf<Waypoint>()
    /**
     * Entries may be null, and the list stays empty for rides.
     */
    private var waypointRefuelValueList = arrayListOf<Int?>()
    private var waypointTypeList = arrayListOf<String>()

    // Navigation args
    private val args by navArgs<MapNavigationFragmentArgs>()
    /**
     * Both handlers run on the main looper, so the loop bodies may touch views and the binding
     * directly.
     */
    internal val poiHandler = Handler(Looper.getMainLooper())
    internal val saveLocationHandler = Handler(Looper.getMainLooper())
    // The two loops started when the scene loads, kept so onResume can post them again.
    private var poiRefresh: Runnable? = null
    private var locationUpload: Runnable? = null

    /**
     * Starts in FOLLOW, matching the camera button's initial state; each tap of the button flips
     * it.
     */
    private var cameraFollowStatus = CameraStatus.FOLLOW

    /**
     * Read by the back-press exit dialog; translate replaces these with Romanian text when the
     * saved language is "ro".
     */
    internal var dialogExitTitle = "Are you sure you want to exit navigation?"
    /**
     * The positive button carries the "No" answer and the negative button carries "Yes", so the
     * negative button is the one that leaves.
     */
    internal var dialogExitPositive = "No"
    internal var dialogExitNegative = "Yes"
    lateinit var mapView: MapView

    lateinit var poiList: List<AvailablePoisResponse.Data.Poi>
    private lateinit var noGpsDialog: InfoSheet

    lateinit var mainManager: MainManager

    /**
     * Camera tap: in FOLLOW it turns tracking off and switches to NO_FOLLOW with the camera-on
     * icon, otherwise it turns tracking back on with the camera-off icon.
     */
    private fun buttonFunctions() {
        binding.buttonCamera.setOnClickListener {
            if (cameraFollowStatus == CameraStatus.FOLLOW) {
                mainManager.toggleTrackingButtonOffClicked()
                cameraFollowStatus = CameraStatus.NO_FOLLOW
                binding.buttonCamera.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_camera_on)
                binding.buttonCamera.setBackgroundColor(Color.parseColor("#00AB57"))
            } else {
                cameraFollowStatus = CameraStatus.FOLLOW
                mainManager.toggleTrackingButtonOnClicked()
                binding.buttonCamera.setBackgroundColor(Color.parseColor("#00174D"))
                binding.buttonCamera.icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_camera_off)
            }

        }
        binding.buttonActions.setOnClickListener {
            InfoSheet().show(requireActivity()) {
                content("")
                style(SheetStyle.DIALOG)
                titleColor(Color.BLACK)
                displayNegativeButton(true)
                displayPositiveButton(true)
                // "refresh" runs one POI fetch and one location upload at once, outside the 15 s
                // and 30 s loops, without resetting their timers.
                onPositive("refresh") {
                    getPois()
                    saveLocation()
                }
                onNegative("Cancel")
            }
        }

        binding.buttonCloseWaypointAlarm.setOnClickListener {
            binding.layoutWaypointAlarm.visibility = View.GONE
        }

        binding.buttonCleanMap.setOnClickListener {
            mainManager.clearMapButtonPressed()
        }
        binding.buttonSimulate.setOnClickListener {
            mainManager.addRouteSimulatedLocation()
        }
        binding.buttonDevice.setOnClickListener {
            mainManager.addRouteDeviceLocation()
        }
    }

    /**
     * The search center is the midpoint of the camera's bounding box, taken separately for
     * longitude and latitude via getCenter; the box corners may be null and are passed on as such.
     */
    internal fun getPois() {
        lifecycleScope.launch {
            val centerLongitude = getCenter(
                binding.mapview.camera.boundingBox?.northEastCorner?.longitude,
                binding.mapview.camera.boundingBox?.southWestCorner?.longitude
            )
            val centerLatitude = getCenter(
                binding.mapview.camera.boundingBox?.northEastCorner?.latitude,
                binding.mapview.camera.boundingBox?.southWestCorner?.latitude
            )
            // The auth token is read from Stash on each call, so a token stored later is picked up
            // by the next refresh.
            viewModel.getRadiusPoiByServiceType(Stash.getString("auth_token"), centerLongitude, centerLatitude)
        }
    }

    /**
     * Uploads currentLatitude and currentLongitude as strings, latitude first; any position with
     * either coordinate exactly 0.0 is skipped.
     */
    internal fun saveLocation() {
        if (currentLongitude != 0.0 && currentLatitude != 0.0) {
            Log.d("DEBUG", "SAVING USER LOCATION...")
            lifecycleScope.launch {
                viewModel.saveLocation(
                    Stash.getString("auth_token"),
                    currentLatitude.toString(),
                    currentLongitude.toString()
                )
            }
        }
    }

    private fun hideViews() {
        for (view in viewsToHideAndShow) {
            view.visibility = View.INVISIBLE
        }
    }

    private fun showViews() {
        for (view in viewsToHideAndShow) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * getNavigationType runs here, before onViewCreated, because MainManager is built from navType
     * and the waypoint lists this fills.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            getCurrentLanguage()
        }
        getNavigationType()
    }

    /**
     * Stops navigation and the POI loop again before the map view is destroyed, then calls super
     * last.
     */
    override fun onDestroy() {
        Log.d("Debug", "On destroy")
        mainManager.stopNavigation()
        poiHandler.removeCallbacksAndMessages(null)
        mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * onStop follows onPause, so it repeats the same teardown: stop navigation, clear the map and
     * cancel both loops.
     */
    override fun onStop() {
        Log.d("Debug", "On stop")
        mainManager.stopNavigation()
        mainManager.clearMap()
        poiHandler.removeCallbacksAndMessages(null)
        saveLocationHandler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    override fun onPause() {
        binding.mapview.onPause()
        Log.d("Debug", "On pause")
        mainManager.stopNavigation()
        mainManager.clearMap()
        // Both loops are cancelled here so that no POI refresh or location upload runs while
        // paused. onResume starts them, the rendering and the route again.
        poiHandler.removeCallbacksAndMessages(null)
        saveLocationHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    /**
     * The language is re-read because it may have changed while paused; translate starts its own
     * coroutine and does not wait for this one.
     */
    override fun onResume() {
        lifecycleScope.launch {
            getCurrentLanguage()
        }
        translate()
        binding.mapview.onResume()
        super.onResume()
        // onPause stopped the navigation and its rendering, cleared the route and cancelled both
        // loops. Rendering and the loops start again, and once a location is known the route is
        // asked for anew from it.
        mainManager.navigationManager?.startRendering()
        if (locationInitialized) mainManager.addRouteDeviceLocation()
        // Removing the runnable before posting it ensures that each loop is queued only once;
        // otherwise two copies would run and, for example, refresh POIs twice every 15 s.
        poiRefresh?.let { poiHandler.removeCallbacks(it); poiHandler.post(it) }
        locationUpload?.let { saveLocationHandler.removeCallbacks(it); saveLocationHandler.post(it) }
    }

    /**
     * Stores the saved language in currentLanguage and also returns it; without a saved value both
     * give "ro".
     */
    private suspend fun getCurrentLanguage(): String {
        return withContext(Dispatchers.IO) {
            currentLanguage = Stash.getString("language", "ro")
            Stash.getString("language", "ro")
        }
    }

    /**
     * Only "ro" changes the exit dialog text, the route and GPS messages and the next-maneuver
     * title; any other value only sets the next-maneuver title to English.
     */
    private fun translate() {
        lifecycleScope.launch {
            currentLanguage = getCurrentLanguage()
            if (currentLanguage == "ro") {
                dialogExitTitle = "Esti sigur ca vrei sa parasesti navigatia?"
                dialogExitNegative = "Da"
                dialogExitPositive = "Nu"
                binding.textviewCalculatingRoute.text = "Se calculeaza ruta"
                binding.textviewNoGps.text =
                    "Nu exista semnal GPS in aceasta locatie. Deplaseaza-te spre un drum public!"
                binding.textviewNextManeuverTitle.text = "si dupa"
            } else {
                binding.textviewNextManeuverTitle.text = "and then"
            }
        }
    }

    /**
     * navType 0 loads route waypoints and 1 loads ride waypoints; any other value leaves every
     * list empty and navType at 0.
     */
    private fun getNavigationType() {
        when (args.navType) {
            0 -> {
                Log.d("debug", "Type of nav is Route")
                initParametersForRouteNav()
            }
            1 -> {
                Log.d("debug", "Type of nav is Ride")
                initParametersForRideNav()
            }
        }
    }

    private fun initParametersForRouteNav() {
        navType = 0
        // Null coordinates are dropped by mapNotNull, while the type, name and refuel lists are
        // taken from the arguments as they are.
        waypointCoordinatesList = ArrayList(args.routeWaypoints.coordinatesList.mapNotNull { coordinate ->
            coordinate?.let {
                Waypoint(GeoCoordinates(it.lat, it.long))
            }
        })
        waypointTypeList = args.routeWaypoints.typeList
        waypointNameList = args.routeWaypoints.nameList
        waypointRefuelValueList = args.routeWaypoints.refuelValueList
    }

    private fun initParametersForRideNav() {
        navType = 1
        waypointCoordinatesList = ArrayList(args.rideWaypoints.coordinatesList.mapNotNull { coordinate ->
            coordinate?.let {
                Waypoint(GeoCoordinates(it.lat, it.long))
            }
        })
        waypointTypeList = args.rideWaypoints.typeList
        waypointNameList = args.rideWaypoints.nameList
        // Rides carry no refuel values
        waypointRefuelValueList = arrayListOf()
    }

    /**
     * Builds a new ImageLoader for each call and suspends until the image is loaded.
     */
    suspend fun getPoiBitmap(url: String): Bitmap? {
        val imageLoader = ImageLoader(requireContext())
        val request = ImageRequest.Builder(requireContext())
            .data(url)
            .build()
        val drawable = imageLoader.execute(request).drawable
        // A loaded drawable is cast to BitmapDrawable; if nothing loads, the ic_location resource
        // is used instead, and that too can give null.
        return if (drawable != null) {
            (drawable as BitmapDrawable).bitmap
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_location)?.toBitmap()
        }
    }

    /**
     * The dialog is only built here, not shown; it is handed to MainManager, which decides when to
     * show it.
     */
    private fun buildNoGPSDialog() {
        noGpsDialog = InfoSheet().build(requireActivity()) {
            style(SheetStyle.DIALOG)
            title("No GPS reception")
            titleColor(Color.BLACK)
            displayPositiveButton(false)
            displayNegativeButton(true)
            negativeButtonColor(Color.GRAY)
            // The language is read once, when the dialog is built, and not each time it is shown.
            // Without a saved language it is Romanian, as for the rest of the screen.
            content(if(Stash.getString("language", "ro") == "ro") {
                "Nu exista semnal GPS in aceasta locatie. Asigura-te ca esti pe drum!"
            } else {
                "There is no GPS reception in this location. Make sure you're on-road!"
            })
            // Exit clears the map and stops navigation before leaving, so nothing keeps drawing
            // after navigateUp.
            onNegative("Exit") {
                mainManager.clearMap()
                mainManager.stopNavigation()
                dismiss()
                this@MapNavigationFragment.findNavController().navigateUp()
            }
        }
    }

    /**
     * The order matters: the lists and the no-GPS dialog must exist before MainManager is built,
     * and mapView.onCreate must run before the scene loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        initializeLists()
        onBackPressed()
        askForConsent()
        buildNoGPSDialog()
        mapView = binding.mapview
        mapView.onCreate(savedInstanceState)

        // binding.layoutLanes is nullable in the binding, and the !! throws if the inflated layout
        // lacks it.
        mainManager = MainManager(
            navType,
            this,
            this,
            requireContext(),
            binding.mapview,
            binding.progressBar,
            textViewList,
            imageViewList,
            viewList,
            binding.layoutLanes!!,
            waypointCoordinatesList,
            waypointTypeList,
            waypointRefuelValueList,
            noGpsDialog
        )

        // Guidance views stay invisible until the map scene has loaded and showViews runs.
        hideViews()


        observeData()
        canStart = true
        loadMapScene()

        buttonFunctions()

        poiManager = PoiManager(binding.mapview)
    }

    /**
     * Everything after initialize, including both loops, starts only when the scene loads without
     * error; on failure it is only logged and the views stay hidden.
     */
    private fun loadMapScene() {
        binding.mapview.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError: MapError? ->
            if (mapError == null) {
                binding.mapview.mapScene.setLayerVisibility(
                    "heresdk_layer_extruded_buildings",
                    VisibilityState.HIDDEN
                )
                mainManager.initialize()
                initializeMapFeatures()
                binding.layoutCalculatingRoute.visibility = View.VISIBLE
                showViews()
                // Periodically refreshes the POIs around the camera
                poiHandler.post(object : Runnable {
                    override fun run() {
                        Log.d("DEBUG", "REFRESHING POI...")
                        getPois()
                        poiHandler.postDelayed(this, 15000)
                    }
                }.also { poiRefresh = it })
                // Periodically sends the user location
                saveLocationHandler.post(object : Runnable {
                    override fun run() {
                        Log.d("DEBUG", "CALLING SAVE LOC")
                        saveLocation()
                        saveLocationHandler.postDelayed(this, 30000)
                    }
                }.also { locationUpload = it })
            } else {
                Log.d("DEBUG", "Loading map failed: " + mapError.name)
            }
        }
    }

    /**
     * The feature names and values are passed as strings to the HERE map scene.
     */
    private fun initializeMapFeatures() {
        val mapFeatures: MutableMap<String, String> = HashMap()
        mapFeatures["traffic flow"] = "with free flow"
        mapFeatures["traffic incidents"] = ""
        mapFeatures["safety cameras"] = "all"
        mapFeatures["vehicle restrictions"] = ""
        mapFeatures["congestion zones"] = "all"
        mapFeatures["environmental zones"] = "all"
        binding.mapview.mapScene.enableFeatures(mapFeatures)
    }

    /**
     * Each observer is restarted every time the view reaches STARTED and is cancelled when it
     * drops below STARTED, so no result is handled while the fragment is stopped.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, SaveLocationResponseObserver(this@MapNavigationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, PoiItemObserver(this@MapNavigationFragment))
        }
    }

    /**
     * The first location is inserted at index 0 as the starting waypoint, ahead of the route's own
     * points, in the list object handed to MainManager; locationInitialized limits this to the
     * first location.
     */
    override fun onLocationChanged(latitude: Double, longitude: Double) {
        currentLatitude = latitude
        currentLongitude = longitude
        if(!locationInitialized) {
            // Waypoints already in the list shift up by one, so the route's first point moves to
            // index 1.
            waypointCoordinatesList.add(0, Waypoint(GeoCoordinates(latitude, longitude)))
            mainManager.addRouteDeviceLocation()
            Log.d("debug", "Calculating route")
            locationInitialized = true
        }
    }

    /**
     * The callback is bound to the view lifecycle and enabled at once, so back opens the exit
     * dialog instead of leaving the screen.
     */
    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            Log.d("debug", "back pressed")
            InfoSheet().show(requireActivity(), null, DialogExitSheetConfigurer(this@MapNavigationFragment))
        }
    }

    private fun initializeLists() {
        imageViewList = arrayListOf<ImageView>(binding.imageviewCurrentManeuver,
            binding.imageviewNextManeuver
        )
        textViewList = arrayListOf<TextView>(
            binding.textviewCurrentSpeed,
            binding.textviewCurrentSpeedLimit,
            binding.textviewCurrentManeuverDistance,
            binding.textviewCurrentManeuverRoad,
            binding.textviewTotalDistanceLeft,
            binding.textviewEte,
            binding.textviewEta,
            binding.textviewRecommendedLanes,
            binding.textviewWaypointInfo
        )
        viewList =
            arrayListOf<View>(binding.layoutWaypointAlarm, binding.layoutMissingGpsSignal, binding.layoutCalculatingRoute, binding.layoutNextManeuverInfo)

        // layoutNextManeuverInfo is in both viewList and this list, so showViews also makes it
        // visible.
        viewsToHideAndShow = arrayListOf<View>(binding.layoutBottomInfo,
            binding.layoutCurrentManeuverInformation,
            binding.layoutNextManeuverInfo,
            binding.layoutSpeedInfo,
            binding.buttonCamera
        )
    }

}
