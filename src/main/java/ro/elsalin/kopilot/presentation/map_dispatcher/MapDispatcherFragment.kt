/*
 * Shows a map with a search box and a my-location button. onViewCreated binds the map, hides the
 * extruded buildings layer and requests location permissions; on grant a PositioningProvider is
 * created and the scene loaded. Once loaded, a main-thread loop saves the current coordinates to
 * Stash every 6 seconds. The locationInitialized flag, set by the provider listener callback and
 * cleared by pause, resume and destroy, gates both that saving and the button.
 */
package ro.elsalin.kopilot.presentation.map_dispatcher

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.fxn.stash.Stash
import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.here.sdk.mapview.VisibilityState
import com.here.sdk.search.SearchEngine
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentMapDispatcherBinding
import ro.elsalin.kopilot.presentation.map.utils.PositioningProvider

class MapDispatcherFragment : Fragment(R.layout.fragment_map_dispatcher), PositioningProvider.LocationInitializationListener {

    private val binding : FragmentMapDispatcherBinding by viewBinding()

    /**
     * After any clear it stays false until initializeLocation runs again, so the button and the
     * saving loop do nothing in between.
     */
    var locationInitialized : Boolean = false
    private var mapView: MapView? = null
    /**
     * Assigned only when both permissions are granted; reading it earlier throws
     * UninitializedPropertyAccessException, which is why its uses sit behind locationInitialized.
     */
    lateinit var positioningProvider: PositioningProvider
    private var searchEngine: SearchEngine? = null
    private lateinit var searchExample: SearchExample
    /**
     * Tied to the main looper, so the saving runnable runs on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())

    override fun initializeLocation() {
        locationInitialized = true
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // A failed construction is rethrown as an unchecked RuntimeException carrying the
            // error name, so fragment creation fails instead of continuing without a search
            // engine.
            searchEngine = SearchEngine()
        } catch (e: InstantiationErrorException) {
            throw RuntimeException("Initialization of SearchEngine failed: " + e.error.name)
        }
    }

    private fun checkPermissionsAndInitialize() {
        PermissionX.init(requireActivity())
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    // On denial only a log is written, so neither the provider nor the map scene
                    // is loaded and the button is never made visible here.
                    positioningProvider = PositioningProvider(this)
                    loadMapScene()
                } else {
                    Log.d("DEBUG", "Location permissions are required for mapping features.")
                }
            }
    }

    private fun loadMapScene() {
        mapView!!.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError: MapError? ->
            if (mapError == null) {
                positioningProvider.onMapSceneLoaded(mapView, requireActivity())

                // Every 6 seconds, store the current user position
                handler.post(object : Runnable {
                    override fun run() {
                        // Rescheduling before the check keeps the loop alive even while the flag
                        // is false: posted at 0 s, it runs again at 6 s, 12 s and so on, until
                        // onDestroy removes it.
                        handler.postDelayed(this, 6000)
                        if (locationInitialized) {
                            val long = positioningProvider.myGeoCoordinates.longitude
                            val lat = positioningProvider.myGeoCoordinates.latitude

                            // The coordinates are read on the main thread first; only the Stash
                            // writes move to IO, stored as strings under "long" and "lat".
                            lifecycleScope.launch(Dispatchers.IO) {
                                Stash.put("long", long.toString())
                                Stash.put("lat", lat.toString())
                            }

                        }
                    }
                })
                binding.buttonMyLocation.visibility = View.VISIBLE
            } else {
                Log.e("DEBUG", "Loading map failed: mapError: " + mapError.name)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapView = binding.mapview
        mapView?.onCreate(savedInstanceState)
        binding.mapview.mapScene.setLayerVisibility("heresdk_layer_extruded_buildings", VisibilityState.HIDDEN)


        // mapView must already be assigned here, because the permission callback reaches
        // loadMapScene, which dereferences it with !!.
        checkPermissionsAndInitialize()

        buttonFunction()

        // Must be assigned before any query is submitted, since the search listener uses this
        // lateinit field.
        searchExample = SearchExample(requireContext(), mapView!!)

        setupSearchView()

    }


    private fun setupSearchView() {
        binding.searchview.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // Returning true marks the submission handled; text changes are also consumed
                // without any action.
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchExample.onSearchButtonClicked(query)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return true
                }
            }
        )
    }

    private fun buttonFunction(){
        binding.buttonMyLocation.setOnClickListener{
            if(locationInitialized){
                positioningProvider.goToUserLocationByButton()
            }
        }
    }

    override fun onDestroy() {
        // Clearing the flag stops the button from reading the provider; the saving loop is removed.
        locationInitialized = false
        handler.removeCallbacksAndMessages(null)
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mapView?.onPause()
        locationInitialized = false
        super.onPause()
    }

    override fun onResume() {
        mapView?.onResume()
        // Resuming clears the flag as well, so saving and the button wait for the next
        // initializeLocation call.
        locationInitialized = false
        super.onResume()
    }
}
