/*
 * Shows a HERE map with a row of navigation buttons, draws point-of-interest markers around the
 * camera and keeps the user's last position. onViewCreated sets up the MapView, a
 * PositioningProvider and a PoiManager, then loads the map scene. Once the scene loads, a
 * main-thread Runnable runs every 6 seconds: when zoomed in it asks the view model for POIs around
 * the camera centre, and observeData turns each successful response into circle markers whose
 * images come through Coil, skipping ids already in loadedPois. The locationInitialized flag is
 * set by the provider's callback and gates the location button and the saving of coordinates to
 * Stash. onPause, onResume and onDestroyView stop and restart the loop and locating together with
 * the map's own lifecycle.
 */
package ro.elsalin.kopilot.presentation.map.view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.viewbinding.library.fragment.viewBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import coil.request.ImageRequest
import com.fxn.stash.Stash
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentMapBinding
import ro.elsalin.kopilot.domain.model.ViewPoi
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.external.getCenter
import ro.elsalin.kopilot.external.getGeoCoordinates
import ro.elsalin.kopilot.presentation.map.utils.PoiManager
import ro.elsalin.kopilot.presentation.map.utils.PositioningProvider
import ro.elsalin.kopilot.presentation.map.viewmodel.MapViewModel
import kotlin.system.exitProcess

/**
 * Hilt generates the Hilt_MapFragment base, which receives the layout id. The listener interface
 * lets the PositioningProvider built in onViewCreated call initializeLocation on this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class MapFragment : Hilt_MapFragment(R.layout.fragment_map), PositioningProvider.LocationInitializationListener {

    /**
     * State
     */
    private val binding: FragmentMapBinding by viewBinding()
    /**
     * Holds "en" only until getCurrentLanguage runs, which overwrites it with the stored value or
     * "ro" when nothing is stored.
     */
    private var currentLanguage: String = "en"
    private val viewModel: MapViewModel by viewModels()
    /**
     * Filled by createUiList with the button row, the map and the location button.
     */
    private val viewList = ArrayList<View>()

    /**
     * HERE specific
     */
    private var mapView: MapView? = null
    private lateinit var positioningProvider: PositioningProvider
    /**
     * Becomes true only through initializeLocation. It is reset in onPause, onResume and
     * onDestroyView, so the location button and coordinate saving wait for the provider to report
     * again.
     */
    private var locationInitialized: Boolean = false
    private val loadedPois = mutableSetOf<String>()
    private lateinit var poiManager: PoiManager

    /**
     * UTILS
     */
    private val poiHandler = Handler(Looper.getMainLooper())
    // The refresh loop of the current view's map, kept so onResume can post it again.
    private var poiRefresh: Runnable? = null
    /**
     * Passed unchanged to mapScene.enableFeatures; each key is a map feature name and each value
     * is the mode enabled for it.
     */
    private val mapFeatures = hashMapOf(
        "traffic flow" to "with free flow",
        "traffic incidents" to "all",
        "safety cameras" to "all",
        "vehicle restrictions" to "active & inactive",
        "congestion zones" to "all",
        "environmental zones" to "all"
    )


    /**
     * Reads "language" from Stash on the IO dispatcher, falling back to "ro". It both stores the
     * value in currentLanguage and returns it, so callers may use either.
     */
    private suspend fun getCurrentLanguage(): String {
        return withContext(Dispatchers.IO) {
            currentLanguage = Stash.getString("language", "ro")
            Stash.getString("language", "ro")
        }
    }

    /**
     * Most buttons go through navigateTo with a string key, which must match one of its branches
     * or the click does nothing.
     */
    private fun buttonFunctions() {

        binding.buttonRoutes.setOnClickListener {
            navigateTo("routes")
        }

        binding.buttonSettings.setOnClickListener {
            navigateTo("settings")
        }

        binding.buttonMyLocation.setOnClickListener {
            // Without a location fix the provider has no position to move to, so the click is
            // ignored.
            if (locationInitialized) {
                positioningProvider.goToUserLocationByButton()
            }
        }

        binding.buttonRides.setOnClickListener {
            navigateTo("rides")
        }

        binding.buttonOrders.setOnClickListener {
            navigateTo("orders")
        }
        binding.buttonRouteSettings.setOnClickListener {
            navigateTo("routeSettings")
        }
        binding.buttonVehicleSettings.setOnClickListener {
            navigateTo("vehicleSettings")
        }
    }

    private fun createUiList() {
        viewList.add(binding.layoutButtons)
        viewList.add(binding.mapview)
        viewList.add(binding.buttonMyLocation)
    }

    /**
     * Builds a new ImageLoader for each call and runs the request on the IO dispatcher. When no
     * drawable comes back, it returns a 1x1 ARGB_8888 bitmap, so the caller can still add a
     * marker.
     */
    private suspend fun getPoiBitmap(url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            val imageLoader = ImageLoader(requireContext())
            val request = ImageRequest.Builder(requireContext())
                .data(url)
                .build()

            val drawableResult = imageLoader.execute(request).drawable
            if (drawableResult != null) {
                (drawableResult as BitmapDrawable).bitmap
            } else {
                Log.d("DEBUG", "NO POI IMG")
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
        }
    }

    /**
     * When the camera has no bounding box, no request is made. For example, if the corners'
     * longitudes are 26.0 and 26.2, getCenter supplies the longitude sent for that box. The result
     * arrives through viewModel.poiItemResponse, not as a return value, and observeData handles
     * it.
     */
    private fun getPois() {
        lifecycleScope.launch {
            binding.mapview.camera.boundingBox?.let { boundingBox ->
                val boundBoxLongitude = getCenter(
                    boundingBox.northEastCorner.longitude,
                    boundingBox.southWestCorner.longitude
                )
                val boundBoxLatitude = getCenter(
                    boundingBox.northEastCorner.latitude,
                    boundingBox.southWestCorner.latitude
                )
                // The set keeps the POIs that have a marker on this view's map, so a later response
                // adds markers only for new POIs. It is emptied when the view and its map go.
                viewModel.getRadiusPoiByServiceType(
                    viewModel.token,
                    boundBoxLongitude,
                    boundBoxLatitude,
                )
            }
        }
    }

    /**
     * The safe call makes this do nothing when mapView is null. It is called only from the
     * scene-load callback after a load without error.
     */
    private fun initializeMapFeatures() {
        mapView?.mapScene?.enableFeatures(mapFeatures)
    }

    private fun loadMapScene() {
        // Load a scene from the HERE SDK to render the map with a map scheme.
        mapView!!.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError ->
            if (mapError == null) {
                initializeMapFeatures()
                // The provider receives the map only after the scene has loaded, and this call
                // relies on positioningProvider having been set in onViewCreated.
                positioningProvider.onMapSceneLoaded(mapView, requireActivity())
                // The progress bar is hidden only on success; after a load error it stays visible.
                binding.progressBar.visibility = View.INVISIBLE

                // Refresh the POIs every 6 seconds when zoomed in and remember the last known position
                poiHandler.post(object : Runnable {
                    override fun run() {
                        // The comparison is strict: at zoom level 15.0 exactly, no request is
                        // made, and at 15.5 one is.
                        if (mapView!!.camera.state.zoomLevel > 15.0) {
                            getPois()
                        }
                        // The runnable re-posts itself every 6000 ms, so this loop runs until
                        // removeCallbacksAndMessages(null) in onPause or onDestroyView. onResume
                        // posts it again after a pause.
                        poiHandler.postDelayed(this, 6000)
                        // The position is saved as strings under "long" and "lat" on every tick
                        // that has a fix, so the last known position is persisted at most 6
                        // seconds late.
                        if (locationInitialized) {
                            val long = positioningProvider.myGeoCoordinates.longitude
                            val lat = positioningProvider.myGeoCoordinates.latitude
                            lifecycleScope.launch(Dispatchers.IO) {
                                Stash.put("long", long.toString())
                                Stash.put("lat", lat.toString())
                            }
                        }
                    }
                }.also { poiRefresh = it })
                // The location button appears only after the scene has loaded without error.
                binding.buttonMyLocation.visibility = View.VISIBLE
            } else {
                Log.e("DEBUG", "Loading map failed: mapError: " + mapError.name)
            }
        }
    }

    /**
     * Each branch first checks that the current destination is still mapFragment, so a second tap
     * during a transition does not run a mapFragment action from another destination. Keys without
     * a branch do nothing.
     */
    private fun navigateTo(destination: String) {
        when (destination) {
            "dispatcher" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to DispatcherFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_dispatcherStationsFragment)
                }
            }

            "routes" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to RoutesFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_routesFragment)
                }
            }

            "locationAccess" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to LocationAccessFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_locationAccessFragment)
                }
            }

            "rides" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to RoutesFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_ridesFragment)
                }
            }

            "vehicleSettings" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to RideDetailsFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_vehicleSettingsFragment)
                }
            }

            "authentication" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to CredentialsFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_credentialsFragment)
                }
            }

            "routeSettings" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to RideDetailsFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_routeSettingsFragment)
                }
            }

            "settings" -> {
                Log.d("DEBUG", "MapFragment -> Navigating to SettingsFragment")
                if (findNavController().currentDestination?.id == R.id.mapFragment) {
                    findNavController().navigate(R.id.action_mapFragment_to_settingsFragment)
                }
            }
        }
    }

    /**
     * Collection runs only while the view is at least STARTED; repeatOnLifecycle cancels it on
     * stop and starts a new collect on the next start.
     */
    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.poiItemResponse.collect { status ->

                    when (status) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d(
                                "DEBUG",
                                "MapFragment -> poiItemResponse state is <LOADING>: $status"
                            )
                        }

                        is Resource.Failure -> {
                            Log.d(
                                "DEBUG",
                                "MapFragment -> poiItemResponse state is <FAILURE>: $status"
                            )
                        }

                        is Resource.Success -> {
                            Log.d(
                                "DEBUG",
                                "MapFragment -> poiItemResponse state is <SUCCESS>: $status"
                            )
                            // return@collect ends handling of this emission only; later emissions
                            // are still collected.
                            val newPoiList = status.value.data?.pois ?: return@collect
                            for (newPoiData in newPoiList) {
                                // Missing fields become 0.0 coordinates and an empty image URL, so
                                // one partial POI does not stop the rest of the list.
                                val responsePoi = ViewPoi(
                                    newPoiData?.longitude ?: 0.0,
                                    newPoiData?.latitude ?: 0.0,
                                    newPoiData?.poiSquareImage
                                        ?: ""
                                )

                                // A POI whose coordinates come back null is not recorded, so a
                                // later response can try it again.
                                if (!loadedPois.contains(responsePoi.id)) {
                                    val poiCoordinates: GeoCoordinates? = getGeoCoordinates(
                                        responsePoi.latitude,
                                        responsePoi.longitude
                                    )
                                    if (poiCoordinates != null) {
                                        val url = responsePoi.poiSquareImage
                                        // The image fetch suspends inside collect, so markers are
                                        // added one at a time and the next emission waits until
                                        // the whole list is handled.
                                        val poiBitmap = getPoiBitmap(url)
                                        poiManager.addCircleMapMarker(poiCoordinates, poiBitmap)
                                        // The id is recorded only after its marker is on the map.
                                        loadedPois.add(responsePoi.id)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The refresh loop stops first, then the map is destroyed and loadedPois is cleared. Because
     * the set is emptied, a new view draws every POI again. Locating also stops and the flag
     * resets, so a new view waits for its own location callback.
     */
    override fun onDestroyView() {
        // The refresh loop stops before the MapView is destroyed, so a pending tick cannot reach a
        // destroyed map. Each view has its own MapView, so each is destroyed with its view.
        poiHandler.removeCallbacksAndMessages(null)
        poiRefresh = null
        mapView?.onDestroy()
        loadedPois.clear()
        positioningProvider.stopLocating()
        locationInitialized = false
        super.onDestroyView()
    }

    override fun onPause() {
        // OnBackPressedDispatcher calls the most recently added enabled callback. While paused,
        // back navigates up. The callback added in onResume takes over again. Both are removed with
        // the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        })
        // The refresh loop stops before the map pauses, so no POI request is made while the
        // fragment is paused.
        poiHandler.removeCallbacksAndMessages(null)
        mapView?.onPause()
        // Locating stops, and the flag is reset so the location button and coordinate saving wait
        // for the next fix after resume.
        positioningProvider.stopLocating()
        locationInitialized = false
        super.onPause()
    }

    /**
     * translate runs on every resume, so a language changed on another screen shows when the user
     * returns.
     */
    override fun onResume() {
        translate()
        mapView?.onResume()
        super.onResume()
        // The flag is cleared before resumeLocating, so only the provider's next
        // initializeLocation call sets it again.
        locationInitialized = false
        // What onPause stopped starts again: the POI refresh loop and locating.
        poiRefresh?.let { poiHandler.removeCallbacks(it); poiHandler.post(it) }
        positioningProvider.resumeLocating()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The dialog cannot be closed by tapping outside it. "Take me back" only dismisses
                // it, while "Exit" finishes the activity and ends the process with status 0.
                InfoSheet().show(requireActivity()) {
                    title("Are you sure?")
                    content("The application will be closed.")
                    style(SheetStyle.DIALOG)
                    displayNegativeButton(true)
                    cancelableOutside(false)
                    positiveButtonColor(Color.BLACK)
                    negativeButtonColor(Color.BLACK)
                    titleColor(Color.BLACK)
                    displayCloseButton(false)
                    customLayoutHeight(450)
                    onPositive("Take me back") {
                        dismiss()
                    }
                    onNegative("Exit") {
                        requireActivity().finish()
                        exitProcess(status = 0)
                    }
                }
            }
        })
    }

    /**
     * Only "ro" changes the button texts; any other language keeps the texts from the layout.
     */
    private fun translate() {
        lifecycleScope.launch {
            currentLanguage = getCurrentLanguage()
            if (currentLanguage == "ro") {
                binding.buttonRoutes.text = "Rute"
                binding.buttonRides.text = "Comenzi"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        observeData()
        createUiList()
        // The screen stays on while this activity's window shows, and nothing in this file clears
        // the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mapView = binding.mapview
        // The MapView receives the saved state before any scene is loaded.
        mapView?.onCreate(savedInstanceState)
        // positioningProvider and poiManager must exist before loadMapScene(), whose callback uses
        // the provider. The lateinit provider is also used in onPause, onResume and onDestroyView.
        positioningProvider = PositioningProvider(this)
        poiManager = PoiManager(binding.mapview)
        buttonFunctions()
        loadMapScene()
        // This runs right after the loadScene request, before its callback, and hides the extruded
        // buildings layer.
        binding.mapview.mapScene.setLayerVisibility(
            "heresdk_layer_extruded_buildings",
            VisibilityState.HIDDEN
        )
    }

    /**
     * Reads the stored language early; the result reaches currentLanguage as a side effect of
     * getCurrentLanguage.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            getCurrentLanguage()
        }
    }


    /**
     * Called by the PositioningProvider, which gets this fragment as its listener in
     * onViewCreated.
     */
    override fun initializeLocation() {
        locationInitialized = true
    }


}
