/*
 * Shows a dispatcher's list of stations with search, filter chips, sorting, paging and a map
 * preview of a single station. The view model holds all filter state: selected countries and
 * networks, sort column and direction, the favorite and discount flags, the search text and the
 * page offset. The fragment mirrors that state as chips and checkboxes and starts the loads.
 * onViewCreated wires the buttons, the list and the collectors, reads token, language and user
 * from Stash, then either resets the filters for a new user or reuses the cached list, and only
 * then builds the dropdowns and chips.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.fxn.stash.Stash
import com.google.android.material.chip.Chip
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.VisibilityState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.databinding.FragmentDispatcherStationsListBinding
import ro.elsalin.kopilot.external.BulkStationActionType
import ro.elsalin.kopilot.presentation.map.utils.PoiManager

/**
 * Hilt injects the view model through the base class, which also receives the layout id that the
 * fragment inflates; binding binds to that inflated view.
 */
@AndroidEntryPoint(Fragment::class)
class DispatcherStationsFragment :
    Hilt_DispatcherStationsFragment(R.layout.fragment_dispatcher_stations_list) {
    internal val binding: FragmentDispatcherStationsListBinding by viewBinding(
        FragmentDispatcherStationsListBinding::bind
    )
    /**
     * Scoped to the activity, so the filters, offset and cached station list outlive this
     * fragment's view and are restored into chips on return.
     */
    internal val viewModel: DispatcherViewModel by activityViewModels()
    private var artificialEmptyCountry = false
    private var artificialEmptyNetwork = false
    /**
     * Set when a country is picked from the dropdown; the text watcher reads it to tell the
     * programmatic clearing of the field apart from the user's own typing.
     */
    var isCountryClicked = false
    private var isItemSelected = false
    /**
     * Not read or written by the methods shown here; it is public so code outside this class can
     * use it.
     */
    var isLastPage = false
    var isLoadingMoreStations = false
    var isNetworkClicked = false
    private lateinit var poiManager: PoiManager
    lateinit var stationAdapter: StationAdapter
    var stationsList: List<StationsResponse.Data.Station> = emptyList()
    /**
     * Only "ro" switches labels and dropdown entries to Romanian; any other value uses the English
     * lists.
     */
    var currentLanguage = "en"
    private var selectedSortType: String = ""
    private var selectedSortBy: String = ""
    /**
     * Holds the point last shown on the map; showOnMap builds it with latitude first, as
     * GeoCoordinates expects.
     */
    private var tempGeoCoordinates: GeoCoordinates = GeoCoordinates(0.0, 0.0)


    /**
     * Loads the day scheme asynchronously. The callback hides the extruded buildings layer even
     * after a load error, which is only logged.
     */
    private fun loadMapScene() {
        with(binding) {
            mapview.mapScene.loadScene(
                MapScheme.NORMAL_DAY,
                fun(mapError: MapError?) {
                    if (mapError != null) {
                        Log.e(
                            "DEBUG",
                            "Loading map failed: mapError: " + mapError.name
                        )
                    }
                    mapview.mapScene.setLayerVisibility(
                        "heresdk_layer_extruded_buildings",
                        VisibilityState.HIDDEN
                    )
                })
        }
    }

    /**
     * Order matters: dropdowns also restores the chips from the view model, while checkboxes only
     * attaches listeners and does not restore the checked state.
     */
    private fun updateUi() {
        dropdowns()
        checkboxes()
    }

    private fun checkboxes() {
        // Checkbox listeners
        binding.favoriteStationsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.showOnlyFavorites = if (isChecked) "1" else "0"
        }
        binding.discountedPriceCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.showOnlyDiscountedPrices = if (isChecked) "1" else "0"
        }
    }

    /**
     * Builds the adapters for the sort dropdowns in the current language and attaches the item and
     * text listeners. It then rebuilds chips from the stored view model state, so currentLanguage
     * must already be read before this runs.
     */
    private fun dropdowns() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val sortTypeAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            if (currentLanguage == "ro") viewModel.sortTypesElementsRo else viewModel.sortTypesElementsEn
        )
        val sortByAdapter = ArrayAdapter(
            requireContext(),
            R.layout.dropdown_item,
            if (currentLanguage == "ro") viewModel.sortByElementsRo else viewModel.sortByElementsEn
        )
        // Each new map of country identifiers replaces the adapter and its click listener. The
        // map's values are display names and its keys are the identifiers sent to the view model.
        viewModel.countriesIdentifiers.observe(viewLifecycleOwner) { identifiers ->
            val countryAdapter = ArrayAdapter(
                requireContext(), R.layout.dropdown_item, identifiers.values.toList()
            )
            with(binding) { countryDropdown.setAdapter(countryAdapter) }
            with(binding.countryDropdown) {
                setOnItemClickListener { _, _, _, id ->
                    isCountryClicked = true

                    // ArrayAdapter reports each item's id as its position, so id.toInt() indexes
                    // the adapter correctly.
                    val name = countryAdapter.getItem(id.toInt()) as String
                    // Reverse lookup from display name to identifier; if two identifiers share a
                    // name, the first entry found wins, and with no match nothing is added.
                    val identifier =
                        viewModel.countriesIdentifiers.value?.entries?.find { it.value == name }?.key
                    identifier?.let { selectedCountryIdentifier ->
                        if (!viewModel.selectedCountries.contains(selectedCountryIdentifier)) {
                            val chip = Chip(requireContext()).apply {
                                text = name
                                isCloseIconVisible = true
                                // The chip's close icon removes both the chip and the matching
                                // identifier, keeping the chip group and selectedCountries in
                                // step.
                                setOnCloseIconClickListener {
                                    with(binding.chipGroupCountries) {
                                        removeView(this@apply)
                                    }
                                    viewModel.removeCountry(selectedCountryIdentifier)
                                }
                            }
                            with(binding.chipGroupCountries) { addView(chip) }
                            viewModel.addCountry(selectedCountryIdentifier)
                        }
                    }
                    with(imm) { hideSoftInputFromWindow(binding.countryDropdown.windowToken, 0) }
                    // Clearing the field raises onTextChanged with empty text while
                    // isCountryClicked is true, which starts the delayed reset in the watcher
                    // below.
                    with(binding.countryDropdown) { setText("") }
                }
            }
        }

        viewModel.networksLiveData.observe(viewLifecycleOwner) { updatedNetworks ->
            val networkAdapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.dropdown_item,
                    updatedNetworks
                )
            binding.networkDropdown.setAdapter(networkAdapter)
            // Unlike the country list, networks are kept as plain names, so the selected name is
            // stored directly without a lookup.
            binding.networkDropdown.setOnItemClickListener { _, _, position, _ ->
                isNetworkClicked = true

                val selectedNetwork = networkAdapter.getItem(position) as String
                if (!viewModel.selectedNetworks.contains(selectedNetwork)) {
                    val chip = Chip(requireContext()).apply {
                        text = selectedNetwork
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            with(binding.chipGroupNetworks) { removeView(this@apply) }
                            viewModel.removeNetwork(selectedNetwork)
                        }
                    }
                    with(binding.chipGroupNetworks) { addView(chip) }
                    viewModel.addNetwork(selectedNetwork)
                }
                with(imm) { hideSoftInputFromWindow(binding.networkDropdown.windowToken, 0) }
                with(binding.networkDropdown) { setText("") }
            }
        }

        with(binding.sortTypeDropdown) { setAdapter(sortTypeAdapter) }
        with(binding.sortByDropdown) { setAdapter(sortByAdapter) }
        binding.countryDropdown.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only reacts when the field was emptied just after a pick. isCountryClicked is
                // cleared 100 ms later on the main looper, so typing after that delay is treated
                // as the user's own.
                if (s.toString().isEmpty() && isCountryClicked) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (artificialEmptyCountry) {
                            artificialEmptyCountry = false
                        }

                        isCountryClicked = false
                    }, 100)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                isItemSelected = false
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.networkDropdown.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // After a network is picked and the field emptied, the dropdown is shown again
                // after 100 ms unless artificialEmptyNetwork is set. This lets the user pick
                // several networks in a row.
                if (s.toString().isEmpty() && isNetworkClicked) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (artificialEmptyNetwork) {
                            artificialEmptyNetwork = false
                        } else {
                            if (!binding.networkDropdown.isPopupShowing) {
                                binding.networkDropdown.showDropDown()
                            }
                        }

                        isNetworkClicked = false
                    }, 100)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
                isItemSelected = false
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Registered before the stored chips are re-added further down, so these listeners also
        // see the chips restored from the view model.
        binding.chipGroupCountries.setOnHierarchyChangeListener(
            countriesHierarchyListener(
                binding
            )
        )
        binding.chipGroupNetworks.setOnHierarchyChangeListener(
            networksHierarchyListener(
                binding
            )
        )

        with(binding.sortTypeDropdown) {
            // The label is taken from the same language list that backs the adapter, so position
            // maps one to one.
            setOnItemClickListener { _, _, position, _ ->
                selectedSortType =
                    if (currentLanguage == "ro") viewModel.sortTypesElementsRo[position] else viewModel.sortTypesElementsEn[position]

                if (!chipExistsInGroup(
                        binding.chipGroupSortType,
                        selectedSortType
                    )
                ) {
                    // The group holds at most one sort type chip: the old one is removed before
                    // the new one is added.
                    with(binding.chipGroupSortType) { removeAllViews() }

                    val chip = Chip(requireContext()).apply {
                        text = selectedSortType
                        isCloseIconVisible = true
                        setOnCloseIconClickListener {
                            with(binding.chipGroupSortType) { removeView(this@apply) }
                            viewModel.orderDir = ""
                        }
                    }
                    with(binding.chipGroupSortType) { addView(chip) }
                    // Both language labels map to the API values. For example "crescator" and
                    // "asc" both set orderDir to "asc". Any other label leaves orderDir as it was.
                    when (selectedSortType) {
                        "crescator" -> viewModel.orderDir = "asc"
                        "descrescator" -> viewModel.orderDir = "desc"
                        "asc" -> viewModel.orderDir = "asc"
                        "desc" -> viewModel.orderDir = "desc"
                    }
                }
                // Clearing the text lets the same entry be picked again right away; picking the
                // current label only clears the field.
                with(binding.sortTypeDropdown) { setText("") }
                with(imm) { hideSoftInputFromWindow(binding.countryDropdown.windowToken, 0) }
            }
        }

        binding.chipGroupSortType.setOnHierarchyChangeListener(
            sortTypeHierarchyListener(
                binding
            )
        )

        binding.sortByDropdown.setOnItemClickListener { _, _, position, _ ->
            selectedSortBy = sortByAdapter.getItem(position) as String
            if (!chipExistsInGroup(
                    binding.chipGroupSortBy,
                    selectedSortBy
                )
            ) {
                // As with sort type, only one sort-by chip is kept.
                binding.chipGroupSortBy.removeAllViews()
                val chip = Chip(requireContext())
                chip.text = selectedSortBy
                chip.isCloseIconVisible = true
                chip.setOnCloseIconClickListener {
                    binding.chipGroupSortBy.removeView(chip)
                    viewModel.orderColumn = ""
                }
                with(binding.chipGroupSortBy) {
                    addView(chip)
                }
                // The view model always stores the English column name. A Romanian label missing
                // from sortByElementsRoToEnMap gives "" and so clears the sort column.
                viewModel.orderColumn = if (currentLanguage == "ro") {
                    viewModel.sortByElementsRoToEnMap[selectedSortBy] ?: ""
                } else {
                    selectedSortBy
                }
            }
            binding.sortByDropdown.setText("")
            with(imm) { hideSoftInputFromWindow(binding.sortByDropdown.windowToken, 0) }
        }
        binding.chipGroupSortBy.setOnHierarchyChangeListener(
            sortByHierarchyListener(
                binding
            )
        )
        // Rebuilds chips for selections kept in the view model. The country label falls back to
        // the identifier when the country names have not loaded yet.
        viewModel.selectedCountries.forEach { countryIdentifier ->
            val chip = Chip(requireContext()).apply {
                text = viewModel.countriesIdentifiers.value?.get(countryIdentifier) ?: countryIdentifier
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    binding.chipGroupCountries.removeView(it)
                    viewModel.removeCountry(countryIdentifier)
                }
            }
            binding.chipGroupCountries.addView(chip)
        }
        viewModel.selectedNetworks.forEach { networkName ->
            val chip = Chip(requireContext()).apply {
                text = networkName
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    binding.chipGroupNetworks.removeView(it)
                    viewModel.removeNetwork(networkName)
                }
            }
            binding.chipGroupNetworks.addView(chip)
        }
        // Turns the stored direction back into the label of the current language; "" or any other
        // value adds no chip.
        val orderDirElement =
            if (viewModel.orderDir == "asc") {
                if (currentLanguage == "ro") {
                    "crescator"
                } else {
                    "asc"
                }
            } else if (viewModel.orderDir == "desc") {
                if (currentLanguage == "ro") {
                    "descrescator"
                } else {
                    "desc"
                }
            } else {
                null
            }

        orderDirElement?.let {
            val chip = Chip(requireContext()).apply {
                text = it
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    binding.chipGroupSortType.removeView(this)
                    viewModel.orderDir = ""
                }
            }
            binding.chipGroupSortType.addView(chip)
        }
        // orderColumn holds the English value, so the Romanian label is found by reverse lookup on
        // the map values. Without a match the stored value itself is used as the chip text.
        val orderColumnElement =
            if (currentLanguage == "ro") {
                viewModel.sortByElementsRoToEnMap.entries.find { it.value == viewModel.orderColumn }?.key
                    ?: viewModel.orderColumn
            } else {
                viewModel.orderColumn
            }
        // The check is on the stored value, so an empty orderColumn adds no chip even when a label
        // would have been found.
        if (viewModel.orderColumn.isNotEmpty()) {
            val chip = Chip(requireContext()).apply {
                text = orderColumnElement
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    binding.chipGroupSortBy.removeView(this)
                    viewModel.orderColumn = ""
                }
            }
            binding.chipGroupSortBy.addView(chip)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // translate runs now and once more 3 seconds after the view first reaches STARTED.
        // launchWhenStarted pauses the delay while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(3000)
            translate()
        }
        translate()
        buttonFunction()
        initRecyclerView()
        observeData()
        manageSearch()

        // Read on the main thread, so the first page goes out with the current user's token and
        // the dropdowns are built in the current language.
        viewModel.token = Stash.getString("auth_token", "")
        currentLanguage = Stash.getString("language", "ro")
        // The last user is kept in the view model. A mismatch, including the first run when it has
        // not been set yet, counts as a new user and resets all filters and the offset.
        if (viewModel.username != Stash.getString("username", "")) {
            // another user is logged in, reset the filters and reload the stations
            lifecycleScope.launch {
                viewModel.orderDir = ""
                viewModel.orderColumn = ""
                viewModel.searchValue = ""
                // These flags are set to "" rather than "0", so the "no filters" checks in the
                // search and filter handlers stay false until the checkboxes write "0" or "1".
                viewModel.showOnlyDiscountedPrices = ""
                viewModel.showOnlyFavorites = ""
                viewModel.selectedCountries.clear()
                viewModel.selectedNetworks.clear()
                viewModel.start = 0
                Log.d("DEBUG", "RESUME INITIALIZE STATIONS CAUSE: DIFFERENT USERNAME VALUE")
                updateUi()
                viewModel.initializeStations()
            }
            viewModel.username = Stash.getString("username", "")
        } else {
            // hasInitializedStations is set before the coroutine runs, so coming back to this
            // screen does not trigger a second initial load; it only resubmits the cached list.
            if (!viewModel.hasInitializedStations) {
                viewModel.stationsInitialized()

                lifecycleScope.launch {
                    if (viewModel.currentListOfStations.isNotEmpty()) {
                        stationAdapter.submitList(viewModel.currentListOfStations)
                    } else {
                        Log.d("DEBUG", "INITIALIZE STATIONS")
                        viewModel.initializeStations()
                    }
                }
            } else {
                if (viewModel.currentListOfStations.isNotEmpty()) {
                    stationAdapter.submitList(viewModel.currentListOfStations)
                }
            }
        }

        // Runs on every onViewCreated, so listeners, observers and restored chips are built again
        // for each new view.
        updateUi()

        // Mapview setup
        binding.mapview.onCreate(savedInstanceState)
        loadMapScene()
        poiManager = PoiManager(binding.mapview)
        // Called after the map and lists are set up rather than first; the base Fragment
        // implementation does no work here.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token is read in onViewCreated. onResume only requests the country filter once the
        // token is non-empty.
        lifecycleScope.launch(Dispatchers.IO) {
            // Reads the language off the main thread so currentLanguage is usually set before the
            // view is built; onViewCreated reads it again anyway.
            getCurrentLanguage()
        }
    }

    private fun buttonFunction() {
        // Replaces the SearchView's own clear button handler. It clears the query without
        // submitting, then reloads either the unfiltered list or a filtered first page.
        binding.searchview.findViewById<View>(androidx.appcompat.R.id.search_close_btn)
            ?.setOnClickListener {
                with(binding.searchview) { setQuery("", false) }
                // All filters count as off only when both flags are exactly "0"; with the "" set
                // for a new user this takes the fetchStationsPage branch.
                if (viewModel.searchValue.isEmpty() && viewModel.orderColumn.isEmpty() &&
                    viewModel.orderDir.isEmpty() && viewModel.showOnlyDiscountedPrices == "0"
                    && viewModel.showOnlyFavorites == "0"
                    && viewModel.selectedCountries.isEmpty() && viewModel.selectedNetworks.isEmpty()
                ) {
                    lifecycleScope.launch {
                        reloadStationsIfNeeded()
                    }
                } else {
                    lifecycleScope.launch {
                        fetchStationsPage()
                    }
                }
            }
        // Clearing the chip groups and unchecking the boxes updates the UI at once; resetFilters
        // then resets the view model's state.
        with(binding.buttonReset) {
            setOnClickListener {
                binding.favoriteStationsCheckbox.isChecked = false
                binding.discountedPriceCheckbox.isChecked = false
                binding.chipGroupSortType.removeAllViews()
                binding.chipGroupCountries.removeAllViews()
                binding.chipGroupNetworks.removeAllViews()
                binding.chipGroupSortBy.removeAllViews()
                binding.layoutFilter.visibility = View.INVISIBLE
                binding.layoutStations.visibility = View.VISIBLE
                lifecycleScope.launch { resetFilters(this@DispatcherStationsFragment) }
            }
        }

        with(binding.buttonMapviewBack) {
            setOnClickListener {
                binding.layoutMapview.visibility = View.INVISIBLE
            }
        }

        with(binding.buttonShowFilterLayout) {
            setOnClickListener {
                binding.layoutFilter.visibility = View.VISIBLE
                binding.layoutStations.visibility = View.INVISIBLE
            }
        }

        with(binding.buttonFilter) {
            setOnClickListener {
                // A new filter always restarts from the first page; the paging offset grows again
                // only through loadMoreStations.
                viewModel.start = 0
                if (viewModel.searchValue.isEmpty() && viewModel.orderColumn.isEmpty() &&
                    viewModel.orderDir.isEmpty() && viewModel.showOnlyDiscountedPrices == "0"
                    && viewModel.showOnlyFavorites == "0"
                    && viewModel.selectedCountries.isEmpty() && viewModel.selectedNetworks.isEmpty()
                ) {
                    lifecycleScope.launch {
                        reloadStationsIfNeeded()
                    }
                } else {
                    // Unlike the other callers, this fetch runs on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        fetchStationsPage()
                    }
                }

                binding.layoutStations.visibility = View.VISIBLE
                binding.layoutFilter.visibility = View.GONE
                // Hide keyboard
                val inputMethodManager =
                    it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        with(binding.buttonAddRoute) {
            setOnClickListener {
                // Navigates only while this fragment is still the current destination, so a second
                // tap during navigation does not run an action from another destination.
                findNavController().currentDestination?.let {
                    if (it.id == R.id.dispatcherStationsFragment) {
                        findNavController().navigate(R.id.action_dispatcherStationsFragment_to_mapDispatcherFragment)
                    }
                }
            }
        }

        with(binding.buttonBack) {
            setOnClickListener {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.dispatcherStationsFragment) {
                        findNavController().navigateUp()
                    }
                }
            }
        }

        with(binding.buttonSettings) {
            setOnClickListener {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.dispatcherStationsFragment) {
                        findNavController().navigate(R.id.action_dispatcherStationsFragment_to_settingsFragment)
                    }
                }
            }
        }

        // Switches the price currency for every row; notifyDataSetChanged rebinds all rows because
        // the list items themselves do not change.
        binding.switchEur.setOnCheckedChangeListener { _, isChecked ->
            stationAdapter.isDisplayInEur = isChecked
            stationAdapter.notifyDataSetChanged()
        }

        with(binding.favoriteStationsCheckbox) {
            setOnClickListener {
                // Both checkboxes write the view model from this click listener as well as from
                // the change listener set in checkboxes, with the same value.
                if (it is CheckBox) {
                    viewModel.showOnlyFavorites = if (it.isChecked) "1" else "0"
                }
            }
        }
        with(binding.discountedPriceCheckbox) {
            setOnClickListener {
                if (it is CheckBox) {
                    viewModel.showOnlyDiscountedPrices = if (it.isChecked) "1" else "0"
                }
            }
        }

        with(binding.buttonCloseFilterLayout) {
            setOnClickListener {
                binding.layoutFilter.visibility = View.INVISIBLE
                binding.layoutStations.visibility = View.VISIBLE

                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.countryDropdown.windowToken, 0)
            }
        }
    }

    /**
     * Always reads from Stash with "ro" as the default. It stores the result in currentLanguage
     * and also returns it.
     */
    private suspend fun getCurrentLanguage(): String {
        return withContext(Dispatchers.IO) {
            currentLanguage = Stash.getString("language", "ro")
            Stash.getString("language", "ro")
        }
    }

    /**
     * Only Romanian labels are set here. For any other language the texts come from the layout,
     * and labels already set in Romanian stay until the view is created again.
     */
    private fun translate() {
        lifecycleScope.launch {
            currentLanguage = getCurrentLanguage()
            if (currentLanguage == "ro") {
                with(binding) {
                    textviewLoading.text = "Se incarca..."
                    buttonShowFilterLayout.text = "Filtrare"
                    buttonFilter.text = "Filtreaza"
                    textviewTitle.text = "Statii"
                    searchview.setQueryHint("Cauta statii")
                    discountedPriceCheckbox.text = "Arata doar statii cu discount"
                    favoriteStationsCheckbox.text = "Arata doar statiile favorite"
                    countryDropdownMenu.hint = "Alege tara"
                    networkDropdownMenu.hint = "Alege retea"
                    sortTypeMenu.hint = "Tip de sortare"
                    sortByMenu.hint = "Sorteaza dupa"
                }
            }
        }
    }

    private fun manageSearch() {
        // Implements both the framework and the AppCompat listener interfaces; binding.searchview
        // is the AppCompat view, so the AppCompat side is the one in use.
        val queryTextListener = object : android.widget.SearchView.OnQueryTextListener,
            SearchView.OnQueryTextListener {
            // Only an emptied query does anything; other text changes wait for submit. Returning
            // false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String?): Boolean {
                if (newText.isNullOrEmpty()) {
                    viewModel.searchValue = ""
                    // With no filters active the already loaded stations are shown again;
                    // otherwise the filtered first page is requested.
                    if (viewModel.orderColumn.isEmpty() && viewModel.orderDir.isEmpty()
                        && viewModel.selectedCountries.isEmpty() && viewModel.selectedNetworks.isEmpty() &&
                        viewModel.showOnlyFavorites == "0" && viewModel.showOnlyDiscountedPrices == "0"
                    ) {
                        lifecycleScope.launch {
                            submitLoadedStations()
                        }
                    } else {
                        lifecycleScope.launch {
                            fetchStationsPage()
                        }
                    }
                }
                return false
            }

            // An empty submit reloads if needed; any other text goes to the view model as the new
            // search. Returning true marks the submit as handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (query.isNullOrEmpty()) {
                    lifecycleScope.launch {
                        reloadStationsIfNeeded()
                    }
                } else {
                    viewModel.onSearchQueryChanged(query)
                }
                return true
            }
        }

        binding.searchview.setOnQueryTextListener(queryTextListener)
    }

    /**
     * Bitmap drawables are returned as they are. Any other drawable, such as a vector, is drawn
     * into a new ARGB_8888 bitmap of its intrinsic size, which must be positive for createBitmap.
     * Returns null if the resource gives no drawable.
     */
    private fun getBitmapFromDrawable(drawableResId: Int): Bitmap? {
        val drawableToUse: Drawable? = ResourcesCompat.getDrawable(resources, drawableResId, null)
        return if (drawableToUse is BitmapDrawable) {
            drawableToUse.bitmap
        } else {
            drawableToUse?.let { drawable ->
                val bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
        }
    }

    /**
     * The adapter passes longitude first; the values are swapped here because GeoCoordinates takes
     * latitude first. For example (26.1, 44.4) becomes latitude 44.4, longitude 26.1.
     */
    private fun showOnMap(longitude: Double, latitude: Double) {
        binding.layoutMapview.visibility = View.VISIBLE
        tempGeoCoordinates = GeoCoordinates(latitude, longitude)
        with(binding.mapview.camera) { lookAt(tempGeoCoordinates) }
        with(binding.mapview.camera) { zoomTo(16.5) }
        // A marker is added on each call; if the icon cannot be turned into a bitmap, no marker is
        // added.
        getBitmapFromDrawable(R.drawable.ic_poi_png)?.let {
            poiManager.addCircleMapMarker(tempGeoCoordinates, it)
        }
    }

    /**
     * The bulk action runs first. Only unfavoriting while the favorites filter is "1" removes the
     * row locally, without a reload.
     */
    private fun setStationFavorite(id: Int, action: BulkStationActionType) {

        lifecycleScope.launch {
            viewModel.bulkStationAction(id, action)
            if (action == BulkStationActionType.UNSET_FAVORITE && viewModel.showOnlyFavorites == "1") {
                // currentList is read-only, so a mutable copy is changed and submitted; the same
                // list is kept in the view model so a rebuilt view shows it without the row.
                stationAdapter.currentList.toMutableList().apply {
                    removeIf { it.id == id }
                    stationAdapter.submitList(this)
                    viewModel.currentListOfStations = this
                }
            }
        }
    }


    private fun initRecyclerView() {
        // The three callbacks handle a row click (ignored), a map request and a favorite toggle,
        // in that order.
        stationAdapter =
            StationAdapter(
                StationAdapter.OnClickListener(
                    { },
                    { longitude, latitude ->
                        showOnMap(longitude, latitude)
                    },
                    { id, action ->
                        setStationFavorite(id, action)
                    }
                )
            )

        val layoutManager = LinearLayoutManager(requireContext())
        // A mutable boolean box shared with StationScrollListener, so the listener can change a
        // flag that lives for this one view.
        val isFirstTimeCall = Ref.BooleanRef().apply {
            element = true
        }

        with(binding.recyclerview) {
            this.layoutManager = layoutManager
            adapter = stationAdapter
            // Keeps up to 1000 off-screen row views without rebinding them.
            setItemViewCacheSize(1000)
        }

        // Pagination: loads the next page when the list is scrolled to its end
        with(binding.recyclerview) {
            addOnScrollListener(StationScrollListener(isFirstTimeCall, layoutManager, this@DispatcherStationsFragment))
        }
    }

    /**
     * The view model flag blocks overlapping page requests. Each call moves the offset by 50
     * before asking for 51 items, so the first call asks for 51 items from offset 50.
     */
    fun loadMoreStations() {
        Log.d("DEBUG", "LOADMORE")
        // The flag is not cleared in this method; until it is cleared elsewhere, further calls do
        // nothing.
        if (!viewModel.isCurrentlyLoadingMoreStations) {
            viewModel.isCurrentlyLoadingMoreStations = true
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.start += 50
                isLoadingMoreStations = false
                viewModel.loadMoreStations(viewModel.token, viewModel.selectedCountries, viewModel.selectedNetworks, viewModel.showOnlyFavorites, viewModel.showOnlyDiscountedPrices, "51", viewModel.start.toString(), viewModel.searchValue, viewModel.orderColumn, viewModel.orderDir)
            }
        }
    }

    private fun observeData() {
        // Each collector is started when the view is resumed and cancelled when it pauses. Results
        // that arrive while the view is paused are not collected until it resumes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectStationsResponse() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectAvailableCountriesFilter() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectAvailableNetworksFilter() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectLoadMoreStations() }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectBulkActionsResponse() }
        }
    }

    override fun onResume() {
        super.onResume()
        translate()
        // The country filter list is requested only with a token, and it is narrowed by the
        // networks already selected. The token is read in onViewCreated, which runs before
        // onResume.
        if (viewModel.token.isNotEmpty()) {
            lifecycleScope.launch {
                Log.d("DEBUG", "RESUME getAvailableCountriesFilter")

                viewModel.getAvailableCountriesFilter(
                    token = viewModel.token,
                    selectedNetworks = viewModel.selectedNetworks
                )
            }
        }
        binding.mapview.onResume()
    }

    override fun onPause() {
        // Forwarded before super so the map pauses while the view is still valid.
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Releases the map with the view; the binding is still available at this point because
        // super has not run yet.
        binding.mapview.onDestroy()
        super.onDestroyView()
    }
}
