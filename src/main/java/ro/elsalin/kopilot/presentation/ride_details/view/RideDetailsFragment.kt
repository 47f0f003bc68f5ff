/*
 * Shows the waypoints of one ride and lets the driver update each waypoint's mileage, attach a
 * photo to it, and start navigation from a chosen checkpoint. onViewCreated starts four flow
 * collectors on the view model, applies the language, wires the buttons and fills the header from
 * the navigation arguments. A successful waypoints response fills parallel temp lists (addresses,
 * types, coordinates, company names) and builds the RecyclerView adapter. Adapter callbacks drive
 * the rest: a mileage edit sends a mileage update, and only a success without a code-100 error
 * triggers the status update and then the row change. A photo pick flows from the image picker
 * through the result launcher into a multipart upload.
 */
package ro.elsalin.kopilot.presentation.ride_details.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.fxn.stash.Stash
import com.github.drjacky.imagepicker.ImagePicker
import com.github.drjacky.imagepicker.constant.ImageProvider
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputRadioButtons
import com.maxkeppeler.sheets.option.Option
import com.maxkeppeler.sheets.option.OptionSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.databinding.FragmentRideDetailsBinding
import ro.elsalin.kopilot.databinding.ItemRideWaypointsBinding
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints
import ro.elsalin.kopilot.domain.model.WaypointArg
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.ride_details.adapter.RideWaypointsAdapter
import ro.elsalin.kopilot.presentation.ride_details.util.createTmpFileFromUri
import ro.elsalin.kopilot.presentation.ride_details.viewmodel.RideDetailsViewModel

/**
 * The Hilt entry point lets viewModels() supply the injected RideDetailsViewModel. The layout
 * passed to Fragment is the view that the binding delegate later binds to. The class implements
 * both adapter listener interfaces so the adapter can call back into it.
 */
@AndroidEntryPoint(Fragment::class)
class RideDetailsFragment : Hilt_RideDetailsFragment(R.layout.fragment_ride_details), RideWaypointsAdapter.WaypointMileageListener,
    RideWaypointsAdapter.UploadPhotoListener {

    /**
     * The binding is tied to the fragment's view, so it is only usable from onViewCreated until
     * the view is destroyed.
     */
    private val binding: FragmentRideDetailsBinding by viewBinding()
    private val adapterBinding: ItemRideWaypointsBinding by viewBinding()
    /**
     * args.uuid is the ride id sent with every mileage and status update; towNumber, truckNumber
     * and name fill the header in updateUi.
     */
    private val args: RideDetailsFragmentArgs by navArgs()

    private val viewModel: RideDetailsViewModel by viewModels()

    /**
     * This is assigned only in setupRecyclerView, so it must not be read before the first
     * successful waypoints response has arrived.
     */
    private lateinit var rideAdapter: RideWaypointsAdapter
    /**
     * This holds the row whose mileage was last edited; a successful status response changes that
     * row in the adapter.
     */
    private var currentAdapterPosition = 0
    private var waypointList: List<RideWaypointsResponse.Data> = ArrayList()
    /**
     * showCheckpoints refills typeList, coordinatesList and nameList on every radio change, and
     * the whole object is passed as a Serializable to the navigation screen.
     */
    private val rideNavigationWaypoints = RideNavigationWaypoints(
        ArrayList(), ArrayList(), ArrayList()
    )
    /**
     * These parallel lists are filled by the waypoints collector and cleared by clearLists; a
     * waypoint without an address, a type or a coordinate is left out of all of them.
     */
    private val tempCheckpointAddress: MutableList<String> = ArrayList()
    private val tempCheckpointNames: MutableList<String> = ArrayList()
    private val tempCheckpointTypes: MutableList<String> = ArrayList()
    private val tempCheckpointWaypoints: MutableList<WaypointArg> = ArrayList()
    /**
     * These fields hold the latest mileage edit so the mileage collector can send the matching
     * status update once the server accepts the mileage.
     */
    private var tempWaypointUuid = ""
    private var tempWaypointMileage = ""
    private var tempWaypointStatus = ""
    private var tempRideUuid = ""
    /**
     * These are the English labels; translate() overwrites them for Romanian before any sheet can
     * be opened, because it runs in onViewCreated.
     */
    private var checkpointsString = "Checkpoints"
    private var whereAreYouHeadedString = "Where are you headed right now?"
    private var routeSettingsString = "Route Settings"
    private var vehicleSettingsString = "Vehicle Settings"
    private var navigateString = "Navigate"
    /**
     * This is set on an item click just before the image picker opens, and the launcher reads it
     * to tag the upload.
     */
    private lateinit var currentWaypointUuid: String

    /**
     * The token is read once in onCreate and defaults to an empty string when no "auth_token" is
     * stored; every view model request sends it.
     */
    var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        token = Stash.getString("auth_token", "")
    }

    private fun buttonFunctions() {
        binding.buttonBack.setOnClickListener {
            // Navigating only while this fragment is the current destination keeps a second tap
            // from calling an action that is not defined on the destination already reached.
            if (findNavController().currentDestination?.id == R.id.rideDetailsFragment)
                findNavController().navigateUp()
        }
        binding.buttonNavigate.setOnClickListener {
            showOptionsSheet()
        }
    }

    private fun showOptionsSheet() {
        // The onPositive index follows the order of the options passed to with(...): 0 is route
        // settings, 1 is vehicle settings and 2 is navigate, so reordering the options means
        // changing the when branches too.
        OptionSheet().show(requireActivity()) {
            title("Options")
            titleColor(Color.BLACK)
            navigationBarColor(Color.BLACK)
            with(
                Option(R.drawable.ic_route, routeSettingsString),
                Option(R.drawable.ic_route_and_settings, vehicleSettingsString),
                Option(R.drawable.ic_nav_slight_right_turn, navigateString)
            )
            onPositive { index: Int, _: Option ->
                when (index) {
                    0 -> {
                        if (findNavController().currentDestination?.id == R.id.rideDetailsFragment)
                            findNavController().navigate(R.id.action_rideDetailsFragment_to_routeSettingsFragment)
                    }
                    1 -> {
                        // Only the address list is emptied before leaving for vehicle settings;
                        // the type, coordinate and name lists are kept.
                        tempCheckpointAddress.clear()
                        if (findNavController().currentDestination?.id == R.id.rideDetailsFragment)
                            findNavController().navigate(R.id.action_rideDetailsFragment_to_vehicleSettingsFragment)
                    }
                    2 -> {
                        showCheckpoints()
                    }
                }
            }
        }
    }

    /**
     * This is called from onStart and from the adapter's clearWaypointList callback, so the
     * collector refills the lists from empty.
     */
    private fun clearLists() {
        tempCheckpointAddress.clear()
        tempCheckpointWaypoints.clear()
        tempCheckpointNames.clear()
        tempCheckpointTypes.clear()
    }

    private fun observeData() {
        // Each collector runs in the view lifecycle scope under repeatOnLifecycle(STARTED), so it
        // stops at onStop, restarts at onStart and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.rideWaypointsResponse.collect {
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "RideDetailsFragment -> rideWaypointsResponse state is <LOADING>: $it")

                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "RideDetailsFragment -> rideWaypointsResponse state is <FAILURE>: $it")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "RideDetailsFragment -> rideWaypointsResponse state is <SUCCESS>: $it")
                            // Only a body whose type is "success" is walked; any other type shows
                            // an "Error" toast. A null data list does nothing, so the loading
                            // overlay stays visible.
                            if (it.value.type == "success") {
                                it.value.data?.let { data ->
                                    data.forEach { mData ->
                                        // A waypoint that can't be shown or navigated to is no
                                        // checkpoint; skipping it keeps the lists index for index.
                                        if (mData.waypointAddress == null || mData.waypointTypeIdentifier == null ||
                                            mData.latitude == null || mData.longitude == null) return@forEach
                                        mData.waypointAddress?.let { address ->
                                            Log.d("debug test waypoint response", address)
                                            tempCheckpointAddress.add(address)
                                        }
                                        mData.waypointTypeIdentifier?.let { type ->
                                            tempCheckpointTypes.add(type)
                                        }
                                        // WaypointArg takes latitude first. A waypoint without a
                                        // company name gets an empty name, so later names keep
                                        // their places.
                                        mData.longitude?.let { long ->
                                            mData.latitude?.let { lat ->
                                                tempCheckpointWaypoints.add(WaypointArg(lat, long))
                                            }
                                        }
                                        tempCheckpointNames.add(mData.companyName ?: "")

                                    }
                                    // Every successful response replaces the stored list and
                                    // builds a new adapter.
                                    waypointList = data
                                    setupRecyclerView()
                                }
                            } else {
                                Toast.makeText(requireActivity(), "Error", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.waypointFileResponse.collect {
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointFileResponse state is <LOADING>: $it")

                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointFileResponse state is <FAILURE>: $it")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointFileResponse state is <SUCCESS>: $it")
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.waypointMileageResponse.collect {
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointMileageResponse state is <LOADING>: $it")

                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointMileageResponse state is <FAILURE>: $it")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointMileageResponse state is <SUCCESS>: $it")
                            // errorsBoolean is true only when the first error exists and its code
                            // is 100. Errors [{code: 100}] shows the toast and sends no status;
                            // errors null or empty sends updateWaypointStatus with the cached
                            // ride, waypoint and status values.
                            val errorsBoolean = it.value.errors?.getOrNull(0) != null && it.value.errors?.getOrNull(0)?.code != null && it.value.errors?.getOrNull(0)?.code == 100
                            if (!errorsBoolean) {
                                Log.d("Debug", "$tempRideUuid, $tempWaypointUuid, $tempWaypointStatus")
                                // This launches in the fragment's lifecycleScope rather than the
                                // view's, so it is not tied to the view's STARTED state.
                                lifecycleScope.launch {
                                    viewModel.updateWaypointStatus(token, tempRideUuid, tempWaypointUuid, tempWaypointStatus)
                                }
                            } else {
                                if (it.value.errors?.getOrNull(0) != null && it.value.errors?.getOrNull(0)?.code != null && it.value.errors?.getOrNull(0)?.code == 100) {

                                    Toast.makeText(
                                        requireActivity(), "Car mileage is already higher than set mileage!", Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }
                            }
                            // The response is reset after both branches, once the success has been
                            // handled.
                            viewModel.resetWaypointMileageResponse()
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.waypointStatusResponse.collect {
                    when (it) {
                        is Resource.Empty -> {}
                        is Resource.Loading -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointStatusResponse state is <LOADING>: $it")

                        }
                        is Resource.Failure -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointStatusResponse state is <FAILURE>: $it")
                        }
                        is Resource.Success -> {
                            Log.d("DEBUG", "RideDetailsFragment -> waypointStatusResponse state is <SUCCESS>: $it")
                            // This uses the same code-100 rule as the mileage collector; only a
                            // response without that error updates the row at
                            // currentAdapterPosition.
                            val errorsBoolean = it.value.errors?.getOrNull(0) != null && it.value.errors?.getOrNull(0)?.code != null && it.value.errors?.getOrNull(0)?.code == 100
                            if (!errorsBoolean) {
                                rideAdapter.setVisibility(currentAdapterPosition)
                            }
                            viewModel.resetWaypointStatusResponse()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call creates a fresh layout manager and adapter. The fragment itself is the adapter's
     * first argument, as the listener for mileage changes and waypoint list clearing.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.setHasFixedSize(true)
        rideAdapter = waypointList.let { RideWaypointsAdapter(this, requireContext(), object :
            RideWaypointsAdapter.OnItemClickListener {
            // The clicked waypoint's uuid is stored before the picker dialog offers camera or
            // gallery. The picker's intent is started through launcher, whose callback performs
            // the upload.
            override fun onItemClick(view: View, position: Int, uuid: String) {
                currentWaypointUuid = uuid
                ImagePicker.with(requireActivity())
                    .provider(ImageProvider.BOTH)
                    .createIntentFromDialog{launcher.launch(it)}

            }
        }

        )
        }

        // The list goes to the adapter's differ. The loading overlay is hidden only here, so it
        // stays up until the first successful response with data.
        rideAdapter.differ.submitList(waypointList)
        binding.recyclerview.adapter = rideAdapter
        binding.layoutLoading.visibility = View.INVISIBLE
    }

    // Get photo from camera or gallery

    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled pick does nothing. launcher is a property initializer, so it is registered
        // while the fragment is being created, before it reaches STARTED, as
        // registerForActivityResult requires.
        if (it.resultCode == Activity.RESULT_OK) {
            val fileUri = it.data?.data!!
            val flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
            // The fragment first asks for a read grant with the persistable flag; an
            // IllegalArgumentException falls back to a read-only grant, and a SecurityException is
            // only logged.
            try {
                requireContext().grantUriPermission(
                    requireContext().packageName, fileUri, flags
                )
            } catch (e: IllegalArgumentException) {
                requireContext().grantUriPermission(
                    requireContext().packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                Log.e("", e.toString())
            }
            val flag = Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            // Persisting read and write access works only for URIs that offer persistable grants;
            // otherwise the SecurityException is logged and the upload still goes ahead.
            try {
                requireContext().contentResolver.takePersistableUriPermission(
                    fileUri, flag
                )
            } catch (e: SecurityException) {
                Log.e("", e.toString())
            }

            // The token and waypoint uuid are sent as separate plain-text multipart fields next to
            // the file part.
            val jsonParams = HashMap<String, RequestBody>()
            jsonParams["userToken"] = token.toRequestBody()
            jsonParams["waypoint_uuid"] = currentWaypointUuid.toRequestBody()
            // The picked content is copied into a temp file via createTmpFileFromUri; if that
            // returns null, no part is built and nothing is sent.
            val file = createTmpFileFromUri(requireContext(), fileUri, "img")
            if (fileUri.path != null) {
                Log.d("debug path", "${fileUri.path}")
            }
            // Using the file as the form data body
            val fileBody = file?.asRequestBody("image/*".toMediaTypeOrNull())
            // Putting the data into a multipart part and sending it through the view model
            val filePart: MultipartBody.Part? =
                fileBody?.let { MultipartBody.Part.createFormData("file", file.name, it) }
            // The upload result reaches the waypointFileResponse collector, which only logs each
            // state.
            if (filePart != null) {
                viewModel.sendWaypointFile(jsonParams, filePart)
            }
        }
    }

    /**
     * The position, ids, mileage and status are cached before the mileage request goes out. For
     * example, position 2, mileage "1500" and status S send updateWaypointMileage(token, ride,
     * waypoint, "1500"). If that succeeds without a code-100 error, updateWaypointStatus(token,
     * ride, waypoint, S) is sent, and its success calls setVisibility(2).
     */
    override fun onMileageChanged(
        position: Int,
        waypointUuid: String,
        waypointStatus: String,
        waypointMileage: String
    ) {
        currentAdapterPosition = position
        tempRideUuid = args.uuid
        tempWaypointUuid = waypointUuid
        tempWaypointMileage = waypointMileage
        tempWaypointStatus = waypointStatus
        Log.d("debug", " Debug override $tempRideUuid $tempWaypointUuid $tempWaypointMileage $tempWaypointStatus")
        lifecycleScope.launch {
            viewModel.updateWaypointMileage(token, args.uuid, waypointUuid, waypointMileage)
        }
    }

    /**
     * The adapter uses this callback to empty all four checkpoint lists.
     */
    override fun clearWaypointList() {
        clearLists()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // observeData uses viewLifecycleOwner, so it must run once the view exists. translate runs
        // before buttonFunctions so the sheets opened from the buttons use the chosen language.
        observeData()
        translate()
        buttonFunctions()
        updateUi()
    }

    /**
     * The type, coordinate and name lists are emptied, so each radio change rebuilds them from
     * scratch instead of appending.
     */
    private fun clearArgList() {
        rideNavigationWaypoints.typeList.clear()
        rideNavigationWaypoints.coordinatesList.clear()
        rideNavigationWaypoints.nameList.clear()
    }

    private fun showCheckpoints() {
        InputSheet().show(requireActivity()) {
            title(checkpointsString)
            titleColor(Color.BLACK)
            positiveButtonColor(Color.BLACK)
            cancelableOutside(false)
            navigationBarColor(Color.BLACK)
            displayCloseButton(true)
            with(
                InputRadioButtons {
                    required()
                    label(whereAreYouHeadedString)
                    // The radio options are the addresses, so the selected index is a position in
                    // tempCheckpointAddress, and it is applied to the zipped coordinate and type
                    // pairs.
                    options(tempCheckpointAddress)
                    changeListener {
                        clearArgList()
                        Log.d("debug", "---")
                        // zip stops at the shorter list, and drop(it) keeps the chosen checkpoint
                        // and every later one. With four pairs and index 1 selected, pairs 1, 2
                        // and 3 are copied, giving three entries in each list.
                        tempCheckpointWaypoints.zip(tempCheckpointTypes).drop(it)
                            .forEach { pair ->
                                Log.d(
                                    "debug", "${pair.first.lat}, ${pair.first.long} - ${pair.second}"
                                )
                                rideNavigationWaypoints.typeList.add(pair.second)
                                rideNavigationWaypoints.coordinatesList.add(pair.first)

                            }
                        rideNavigationWaypoints.nameList.addAll(tempCheckpointNames.drop(it))

                        Log.d("debug", "SIZE TYPES -> ${rideNavigationWaypoints.typeList.size}")
                        Log.d("debug", "SIZE WAYPOINTS -> ${rideNavigationWaypoints.coordinatesList.size}")
                        Log.d("debug", "---")
                    }
                }
            )

            // START passes the ride waypoints, an empty RouteNavigationWaypoints and nav_type 1 to
            // the map navigation screen, guarded by the same current-destination check.
            onPositive("START") {
                val extras = Bundle()
                extras.putSerializable("ride_waypoints", rideNavigationWaypoints)
                extras.putSerializable("route_waypoints", RouteNavigationWaypoints(ArrayList(), ArrayList(), ArrayList(), ArrayList()))
                extras.putInt("nav_type", 1)
                if (findNavController().currentDestination?.id == R.id.rideDetailsFragment)
                    findNavController().navigate(R.id.action_rideDetailsFragment_to_mapNavigationFragment, extras)
            }
        }
    }

    /**
     * The lists are cleared before super.onStart, so the collectors that resume at STARTED fill
     * them from empty.
     */
    override fun onStart() {
        clearLists()
        super.onStart()
    }

    private fun translate() {
        // Only the stored value "ro" switches the labels. The loading text and navigate button are
        // set directly, while the sheet labels are stored in fields for later use; any other value
        // keeps the English defaults.
        if (Stash.getString("language") == "ro") {
            binding.textviewLoading.text = "Se incarca"
            binding.buttonNavigate.text = "Navigheaza"
            checkpointsString = "Opriri"
            whereAreYouHeadedString = "Unde te indrepti acum?"
            routeSettingsString = "Setari ruta"
            vehicleSettingsString = "Setari vehicul"
            navigateString = "Incepe cursa"
        }
    }

    private fun updateUi() {
        // Any value that contains the substring "null" hides the view; both "null" and "AB-null"
        // are hidden, while "AB-12" is shown.
        if (!args.towNumber.contains("null")) {
            binding.textviewTowNumber.text = args.towNumber
        } else binding.textviewTowNumber.visibility = View.GONE

        if (!args.truckNumber.contains("null")) {
            binding.textviewTruckNumber.text = args.truckNumber
        } else binding.textviewTruckNumber.visibility = View.GONE

        binding.textviewRideName.text = args.name
    }
}
