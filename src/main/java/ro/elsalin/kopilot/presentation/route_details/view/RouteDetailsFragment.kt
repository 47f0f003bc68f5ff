/*
 * Shows one route's name and waypoint list, and lets the user open route or vehicle settings or
 * start navigation from a chosen checkpoint. When the view is created it applies Romanian text if
 * that language is stored, wires the buttons, starts two collectors and asks the view model for
 * route details and waypoints using the stored token. The details collector fills the checkpoint
 * type, refuel and name lists and the recycler view. The waypoints collector fills the coordinate
 * list, and onStart empties all four lists first. The checkpoint sheet then copies these lists,
 * from the selected index onward, into routeNavigationWaypoints and passes it to the map
 * navigation screen in a bundle.
 */
package ro.elsalin.kopilot.presentation.route_details.view

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import com.maxkeppeler.sheets.input.InputSheet
import com.maxkeppeler.sheets.input.type.InputRadioButtons
import com.maxkeppeler.sheets.option.Option
import com.maxkeppeler.sheets.option.OptionSheet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.databinding.FragmentRouteDetailsBinding
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints
import ro.elsalin.kopilot.domain.model.WaypointArg
import ro.elsalin.kopilot.external.Resource
import ro.elsalin.kopilot.presentation.route_details.adapter.RouteWaypointsAdapter
import ro.elsalin.kopilot.presentation.route_details.viewmodel.RouteDetailsViewModel

/**
 * Hilt generates the Hilt_RouteDetailsFragment base class from this annotation, which lets
 * viewModels() supply an injected RouteDetailsViewModel.
 */
@AndroidEntryPoint(Fragment::class)
class RouteDetailsFragment : Hilt_RouteDetailsFragment(R.layout.fragment_route_details) {
    private val args: RouteDetailsFragmentArgs by navArgs()
    private val binding: FragmentRouteDetailsBinding by viewBinding()
    internal val viewModel: RouteDetailsViewModel by viewModels()
    private lateinit var adapter: RouteWaypointsAdapter
    /**
     * Holds the waypoints from the last successful details response, nulls included; nulls are
     * filtered out only when the list is handed to the adapter.
     */
    internal var waypointList: List<ExtendedRouteResponse.Data.RouteWaypoint?>? = mutableListOf()
    var token: String = ""
    /**
     * A single instance reused for every selection: clearArgList empties it before each refill,
     * and this same object is what goes into the navigation bundle.
     */
    internal val routeNavigationWaypoints = RouteNavigationWaypoints(
        ArrayList(),
        ArrayList(),
        ArrayList(),
        ArrayList()
    )
    /**
     * Names, types and refuel values come from the details response, while coordinates come from
     * the waypoints response. Entries line up by position only when no waypoint lacks a field,
     * because null names, types and coordinates are skipped but a refuel entry is added for every
     * non-null waypoint.
     */
    internal var tempCheckpointNames = mutableListOf<String>()
    internal var tempCheckpointWaypoints = mutableListOf<WaypointArg>()
    internal var tempCheckpointTypes = mutableListOf<String>()
    internal val tempCheckpointRefuelValueList = mutableListOf<Int?>()
    /**
     * English defaults; translate() replaces them when the stored language is "ro". The sheets
     * read these fields each time they are shown.
     */
    private var checkpointsString: String = "Checkpoints"
    internal var whereAreYouHeadedString: String = "Where are you headed right now?"
    private var routeSettingsString: String = "Route Settings"
    private var vehicleSettingsString: String = "Vehicle Settings"
    private var navigateString: String = "Navigate"


    /**
     * The collectors are launched before getRoutes() makes the requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        translate()
        initializeUi()
        buttonFunctions()
        enableObservers()
        getRoutes()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token is read here, so getRoutes() in onViewCreated sends the stored one.
        token = Stash.getString("auth_token", "")
    }

    private fun showOptionsSheet() {
        OptionSheet().show(requireActivity()) {
            title(checkpointsString)
            titleColor(Color.BLACK)
            navigationBarColor(Color.BLACK)
            with(
                Option(R.drawable.ic_route, routeSettingsString),
                Option(R.drawable.ic_route_and_settings, vehicleSettingsString),
                Option(R.drawable.ic_nav_slight_right_turn, navigateString)
            )
            // The index follows the order of the options above: 0 is route settings, 1 is vehicle
            // settings and 2 opens the checkpoint picker.
            onPositive { index: Int, _: Option ->
                when (index) {
                    0 -> {
                        // Navigating with an action that the current destination does not define
                        // throws, so the action is only used while this fragment is still the
                        // current destination, for example after a second quick tap.
                        if (findNavController().currentDestination?.id == R.id.routeDetailsFragment)
                            findNavController().navigate(R.id.action_routeDetailsFragment_to_routeSettingsFragment)
                    }
                    1 -> {
                        if (findNavController().currentDestination?.id == R.id.routeDetailsFragment)
                            findNavController().navigate(R.id.action_routeDetailsFragment_to_vehicleSettingsFragment)
                    }
                    2 -> {
                        showCheckpoints()
                    }
                }
            }
        }
    }


    private fun buttonFunctions() {
        binding.buttonNavigate.setOnClickListener {
            //Navigate
            showOptionsSheet()
        }

        binding.buttonBack.setOnClickListener {
            //Back button
            if (findNavController().currentDestination?.id == R.id.routeDetailsFragment)
                findNavController().navigateUp()
        }


    }

    private fun enableObservers() {
        observeRouteDetails()
        observeRouteWaypoints()
    }

    /**
     * Both requests need routeUuid; when it is null nothing is loaded and the loading layout stays
     * visible.
     */
    private fun getRoutes() {
        args.routeDetails.routeUuid?.let { viewModel.getRouteDetails(token, it) }
        args.routeDetails.routeUuid?.let { viewModel.getRouteWaypoints(token, it) }
    }


    /**
     * A new adapter is built on every successful details response, replacing the previous list.
     */
    internal fun setupRecyclerView() {
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.apply {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)
        }
        adapter = RouteWaypointsAdapter(requireContext())
        adapter.differ.submitList(waypointList?.filterNotNull())
        binding.recyclerview.adapter = adapter
        // This is the only place the loading layout is hidden, so after a failure or a
        // non-"success" response it stays visible.
        binding.layoutLoading.visibility = View.INVISIBLE
    }

    private fun initializeUi() {
        binding.textviewRouteTitle.text = args.routeDetails.routeName
    }


    /**
     * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it when
     * the view is started again.
     */
    private fun observeRouteDetails() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.routeResponse
                    .collect {
                        when (it) {
                            is Resource.Empty -> {}
                            is Resource.Loading -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeResponse state is <LOADING>: $it")
                            }
                            is Resource.Failure -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeResponse state is <FAILURE>: $it")
                            }
                            is Resource.Success -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeResponse state is <SUCCESS>: $it")
                                // A Success resource can still carry an error in its type field;
                                // only "success" fills the lists, and anything else shows a toast.
                                if (it.value.type == "success") {
                                    it.value.data?.routeWaypoints?.forEach { waypoint ->
                                        waypoint?.let { el ->
                                            el.waypointTypeIdentifier?.let { wpType ->
                                                tempCheckpointTypes.add(
                                                    wpType
                                                )
                                            }
                                            // Adds one entry per non-null waypoint, even when
                                            // refuelQuantity is null. The fraction is cut off
                                            // rather than rounded, so "12.9" becomes 12. Text that
                                            // is empty or not a number before the dot gives null.
                                            tempCheckpointRefuelValueList.add(
                                                el.refuelQuantity?.substringBefore(".")?.toIntOrNull()
                                            )
                                            el.waypointName?.let { name -> tempCheckpointNames.add(name) }
                                        }
                                    }

                                    // Keeps the whole list, including null entries, for
                                    // setupRecyclerView to filter.
                                    waypointList = it.value.data?.routeWaypoints
                                    setupRecyclerView()
                                } else
                                    Toast.makeText(requireActivity(), "Error", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
            }
        }
    }

    /**
     * Unlike the details collector, this one does not check the response type. Every non-null
     * waypoint that has both coordinates adds one entry.
     */
    private fun observeRouteWaypoints() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.routeWaypointsResponse
                    .collect {
                        when (it) {
                            is Resource.Empty -> {}
                            is Resource.Loading -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeWaypointsResponse state is <LOADING>: $it")
                            }
                            is Resource.Failure -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeWaypointsResponse state is <FAILURE>: $it")
                            }
                            is Resource.Success -> {
                                Log.d("DEBUG", "RouteDetailsFragment -> routeWaypointsResponse state is <SUCCESS> $it")

                                it.value.data?.routeWaypoints?.forEach { waypoint ->
                                    waypoint?.let { el ->
                                        el.longitude?.let { longitude ->
                                            el.latitude?.let { latitude ->
                                                tempCheckpointWaypoints.add(WaypointArg(latitude, longitude))
                                            }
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
     * Empties the shared navigation object so that changing the radio choice replaces the slices
     * instead of appending to them.
     */
    internal fun clearArgList() {
        routeNavigationWaypoints.typeList.clear()
        routeNavigationWaypoints.coordinatesList.clear()
        routeNavigationWaypoints.nameList.clear()
        routeNavigationWaypoints.refuelValueList.clear()
    }

    internal fun showCheckpoints() {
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
                    options(tempCheckpointNames)
                    // value is the index of the chosen name. For example, with four checkpoints
                    // and the third one chosen, value is 2, and drop(2) keeps only the last two
                    // entries of each list.
                    changeListener { value ->
                        clearArgList()

                        // Keep only the checkpoints from the selected one onward
                        Log.d("debug", "---")
                        // zip stops at the shorter of the coordinate and type lists, so both the
                        // type and coordinate slices have that length minus value. The logged
                        // sizes show when these differ from the name slice.
                        for ((waypoint, type) in tempCheckpointWaypoints.zip(tempCheckpointTypes).drop(value)) {
                            Log.d("debug", "${waypoint.lat}, ${waypoint.long} - $type")
                            routeNavigationWaypoints.typeList.add(type)
                            routeNavigationWaypoints.coordinatesList.add(waypoint)
                        }
                        // Names and refuel values are dropped separately from their own full
                        // lists, so their slice lengths follow those lists.
                        routeNavigationWaypoints.nameList.addAll(tempCheckpointNames.drop(value))
                        // A null refuel value marks a waypoint that is not a gas station.
                        routeNavigationWaypoints.refuelValueList.addAll(tempCheckpointRefuelValueList.drop(value))
                        Log.d("debug", "SIZE NAMES -> ${routeNavigationWaypoints.nameList.size}")
                        Log.d("debug", "SIZE TYPES -> ${routeNavigationWaypoints.typeList.size}")
                        Log.d("debug", "SIZE WAYPOINTS -> ${routeNavigationWaypoints.coordinatesList.size}")
                        Log.d("debug", "---")
                    }
                }
            )
            // Sends the sliced route, an empty ride waypoint set and nav_type 0. The bundle holds
            // the shared object, so it reflects the last radio selection made before confirming.
            onPositive { result ->
                val bundle = Bundle()
                bundle.putSerializable("route_waypoints", routeNavigationWaypoints)
                bundle.putSerializable("ride_waypoints", RideNavigationWaypoints(ArrayList(), ArrayList(), ArrayList()))
                bundle.putInt("nav_type", 0)
                if (findNavController().currentDestination?.id == R.id.routeDetailsFragment)
                    findNavController().navigate(R.id.action_routeDetailsFragment_to_mapNavigationFragment, bundle)
            }
        }
    }

    /**
     * The lists are cleared before super.onStart(), and so before the view reaches STARTED and the
     * collectors restart. This keeps values from an earlier start from mixing with the ones the
     * restarted collectors add.
     */
    override fun onStart() {
        clearLists()
        super.onStart()
    }

    private fun clearLists() {
        tempCheckpointRefuelValueList.clear()
        tempCheckpointWaypoints.clear()
        tempCheckpointNames.clear()
        tempCheckpointTypes.clear()
    }


    private fun translate() {
        // Any value other than "ro" leaves the English layout text and default strings in place.
        if (Stash.getString("language") == "ro") {
            binding.apply {
                textviewLoading.text = "Se incarca"
                buttonNavigate.text = "Navigheaza"
            }
            checkpointsString = "Opriri"
            whereAreYouHeadedString = "Unde te indrepti acum?"
            routeSettingsString = "Setari ruta"
            vehicleSettingsString = "Setari vehicul"
            navigateString = "Incepe cursa"
        }
    }

}
