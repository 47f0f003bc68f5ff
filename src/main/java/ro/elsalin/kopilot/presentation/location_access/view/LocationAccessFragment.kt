/*
 * Gates entry to the main screens on two conditions: the GPS provider is enabled and both location
 * permissions are granted. On view creation it sets the texts for the chosen language and reads
 * GPS state into the view model. It then navigates at once if both conditions already hold, and
 * otherwise launches the permission request. The view model's gpsStatus and permissionStatus flows
 * are collected into gpsIsOk and permissionsAreOk; each true value greys out its button and calls
 * verifyIfUserCanGoFurther, which navigates once both flags are set. onResume re-reads GPS state
 * so that a return from the system location settings is picked up.
 */
package ro.elsalin.kopilot.presentation.location_access.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.fxn.stash.Stash
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.databinding.FragmentLocationAccessBinding
import ro.elsalin.kopilot.presentation.location_access.viewmodel.LocationAccessViewModel

@AndroidEntryPoint(Fragment::class)
class LocationAccessFragment : Hilt_LocationAccessFragment(R.layout.fragment_location_access) {

    private val binding: FragmentLocationAccessBinding by viewBinding()
    private val viewModel: LocationAccessViewModel by viewModels()

    /**
     * Shown in the permission rationale dialog; translate may replace it with Romanian text, so
     * translate has to run before any request is made.
     */
    private var reasonDialogMessage = "Important features are based on these permissions:"

    /**
     * Local copies of the view model's two flows, written only by the collectors in observeData;
     * verifyIfUserCanGoFurther navigates only when both are true.
     */
    private var gpsIsOk = false
    private var permissionsAreOk = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the two flow collectors; they run only while the view lifecycle is at least
        // STARTED, stopping in the background and restarting on return.
        observeData()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun translate() {
        // Only the stored value "ro" switches the texts; any other value leaves the layout's own
        // strings, and the dialog buttons stay "OK" and "Cancel" in either case.
        if (Stash.getString("language") == "ro") {
            reasonDialogMessage = "Caracteristici importante ale aplicatiei se bazeaza pe aceste permisiuni:"
            binding.buttonTurnOnGps.text = "Porneste locatia"
            binding.buttonTurnOnPermission.text = "Accepta permisiunea de locatie"
            binding.textviewTitle.text = "Kopilot necesita permisiunea de a accesa locatia"
            binding.textviewDescription.text = "Majoritatea functionalitatilor depind de aceste caracteristici. Porniti GPS-ul si acceptati permisiunea de locatie pentru a va bucura in totalitate de ceea ce va ofera Kopilot."
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        // Must run before the check below, which reads the gpsStatus value set here.
        checkIfGpsIsEnabled()
        buttonFunctions()

        // If the user has already activated both permissions and the GPS is on; otherwise the
        // screen waits for both, as on a first visit.

        if (viewModel.gpsStatus.value && PermissionX.isGranted(
                requireActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) &&
            PermissionX.isGranted(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Check if dispatcher
            if (Stash.getInt("IS_DISPATCHER", 0) == 0) {
                // IS_DISPATCHER 0, which is also the default, goes to map; here any other value,
                // such as 2, goes to priceManager.
                navigateTo("map")
            } else {
                navigateTo("priceManager")
            }
        } else {
            // If GPS or either location permission is missing, the permissions are requested; GPS
            // is left to its button and to onResume.
            checkIfPermissionIsEnabled()
        }
    }

    private fun verifyIfUserCanGoFurther() {
        if (gpsIsOk && permissionsAreOk) {
            // Check if dispatcher
            if (Stash.getInt("IS_DISPATCHER", 0) == 1) {
                // Here only 1 goes to priceManager and every other value, 0 included, goes to map,
                // so a stored 2 leads to map here but to priceManager from onViewCreated.
                navigateTo("priceManager")
            } else {
                navigateTo("map")
            }
        }
    }

    /**
     * A destination other than the two known strings does nothing.
     */
    private fun navigateTo(destination: String) {
        if (destination == "map") {
            Log.d("DEBUG", "LocationAccessFragment -> Navigating to mapFragment")
            // Both collectors and onViewCreated can reach this point; after the first navigation
            // the current destination has changed, so the action is not run a second time.
            if (findNavController().currentDestination?.id == R.id.locationAccessFragment)
                findNavController().navigate(R.id.action_locationAccessFragment_to_mapFragment)
        } else if (destination == "priceManager") {
            Log.d("DEBUG", "LocationAccessFragment -> Navigating to priceManager")
            if (findNavController().currentDestination?.id == R.id.locationAccessFragment)
                findNavController().navigate(R.id.action_locationAccessFragment_to_dispatcherStationsFragment)
        }
    }

    private fun checkIfGpsIsEnabled() {
        // Only the GPS provider counts, so a device with network location alone is treated as off;
        // the !! throws if the service lookup returns null.
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        viewModel.setGpsStatus(locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }

    private fun checkIfPermissionIsEnabled() {
        // Asks for camera and image storage access alongside location; the storage permission is
        // READ_MEDIA_IMAGES on API 33 and above, and READ_EXTERNAL_STORAGE below that.
        PermissionX.init(requireActivity())
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    Manifest.permission.READ_MEDIA_IMAGES
                else
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    reasonDialogMessage,
                    "OK",
                    "Cancel"
                )
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    viewModel.setPermissionStatus(true)
                } else {
                    // A partial grant still passes: with both location permissions granted, a
                    // denied camera or storage permission does not block the screen.
                    if (PermissionX.isGranted(
                            requireActivity(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) &&
                        PermissionX.isGranted(
                            requireActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        viewModel.setPermissionStatus(true)
                    } else {
                        // False only clears permissionsAreOk; the permission button stays enabled
                        // for another try.
                        viewModel.setPermissionStatus(false)
                    }
                }
            }
    }

    private fun buttonFunctions() {
        binding.buttonTurnOnGps.setOnClickListener {
            // Opens the system location settings; the outcome is read back in onResume, not from
            // this intent.
            enableGps()
        }
        binding.buttonTurnOnPermission.setOnClickListener {
            enableLocation()
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gpsStatus.collect {
                    if (!it) {
                        Log.d("DEBUG", "LocationAccessFragment -> Location/GPS is on.")
                        // A false value clears the flag but does not change the button.
                        gpsIsOk = false
                    } else if (it) {
                        Log.d("DEBUG", "LocationAccessFragment -> Permissions are ok.")
                        gpsIsOk = true
                        // Once GPS is on, the button is greyed and disabled; nothing in this class
                        // enables it again.
                        binding.buttonTurnOnGps.setBackgroundColor(Color.parseColor("#808080"))
                        binding.buttonTurnOnGps.isEnabled = false
                        // Navigates only if the permission collector has already set
                        // permissionsAreOk.
                        verifyIfUserCanGoFurther()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.permissionStatus.collect {
                    if (!it) {
                        Log.d("DEBUG", "LocationAccessFragment -> gpsStatus state is off: $it")
                        permissionsAreOk = false
                    } else if (it) {
                        Log.d("DEBUG", "LocationAccessFragment -> gpsStatus state is on: $it")
                        permissionsAreOk = true
                        binding.buttonTurnOnPermission.setBackgroundColor(Color.parseColor("#808080"))
                        binding.buttonTurnOnPermission.isEnabled = false
                        // Same pattern as the GPS collector, so whichever of the two conditions
                        // becomes true last triggers navigation.
                        verifyIfUserCanGoFurther()
                    }
                }
            }
        }
    }

    private fun enableGps() {
        val locationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(locationSettingsIntent)
    }

    private fun enableLocation() {
        // Re-runs the full request for all four permissions, including the rationale dialog for
        // any that were denied before.
        checkIfPermissionIsEnabled()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from the settings screen opened by
        // enableGps; a true value then reaches the GPS collector.
        checkIfGpsIsEnabled()
    }
}
