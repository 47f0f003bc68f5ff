/*
 * Holds the state behind a paged, filterable station list and exposes the outcome of each backend
 * call as a Resource in its own StateFlow. On creation it reads the stored auth token, loads both
 * filter option lists with nothing selected, and then collects search queries until the scope
 * ends, so each query restarts the list at offset zero. Network and country choices each trigger a
 * refetch of the other filter's options, so the two narrow each other. Paging, ordering and flag
 * fields are set by the caller and read only when a query or load runs.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fxn.stash.Stash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.data.remote.dto.available_networks_response.AvailableNetworksResponse
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.dispatcher_usecase.DispatcherUseCase
import ro.elsalin.kopilot.external.BulkStationActionType
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class DispatcherViewModel @Inject constructor(
    private val useCase: DispatcherUseCase
) : ViewModel() {

    val networks: ArrayList<String> = arrayListOf()
    /**
     * Offset of the next page, reset to 0 by initializeStations and by every search query.
     */
    var start: Int = 0
    var orderDir: String = ""
    var orderColumn: String = ""
    var showOnlyFavorites: String = "0"
    var showOnlyDiscountedPrices: String = "0"
    /**
     * Page size that collectQuery sends as text.
     */
    val length = 60
    var searchValue: String = ""
    /**
     * Filled from Stash inside the init coroutine on the IO dispatcher, so any call made before
     * that coroutine runs passes whatever value it held then.
     */
    var token: String = ""
    var username: String = ""

    /**
     * The add functions keep these lists free of duplicates, and they are what the paging calls
     * actually send, whatever list a caller passes.
     */
    val selectedCountries: ArrayList<String> = arrayListOf()
    val selectedNetworks: ArrayList<String> = arrayListOf()

    /**
     * Prin [sortTypesElementsRo] utilizatorul face sort crescator sau descrescator.
     *
     * Prin [sortByElementsRo] se realizează sorting-ul pe tipuri, iar
     * utilizatorul lucrează cu terminologia română.
     *
     * [sortByElementsRoToEnMap] este map-ul română -> engleză.
     */
    val sortTypesElementsRo = arrayOf("crescator", "descrescator")
    /**
     * Index-aligned with sortTypesElementsRo, so "descrescator" at index 1 corresponds to "desc".
     */
    val sortTypesElementsEn = arrayOf("asc", "desc")

    val sortByElementsEn = arrayOf("city", "country", "network", "price", "discount")
    val sortByElementsRo = arrayOf("oras", "tara", "retea", "pret", "discount")
    /**
     * zip pairs the two arrays by index, for example "oras" to "city" and "pret" to "price"; both
     * arrays hold five entries, so no pair is dropped.
     */
    val sortByElementsRoToEnMap: Map<String, String> = sortByElementsRo.zip(sortByElementsEn).toMap()

    var countriesIdentifiers = MutableLiveData<MutableMap<String, String>>(mutableMapOf())
    var networksLiveData: MutableLiveData<List<String>> = MutableLiveData<List<String>>()

    private val _bulkActionsResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val bulkActionsResponse: StateFlow<Resource<UserResponse>> = _bulkActionsResponse

    private val _initialStationsResponse =
        MutableStateFlow<Resource<StationsResponse>>(Resource.Empty)
    val initialStationsResponse: StateFlow<Resource<StationsResponse>> = _initialStationsResponse

    /**
     * Written by initializeStations and getStationsPagination, each setting Loading before the use
     * case result replaces it.
     */
    private val _stationsResponse = MutableStateFlow<Resource<StationsResponse>>(Resource.Empty)
    val stationsResponse: StateFlow<Resource<StationsResponse>> = _stationsResponse

    /**
     * Kept apart from stationsResponse so that loading a further page does not overwrite the state
     * of the first page.
     */
    private val _loadMoreStationsResponse = MutableStateFlow<Resource<StationsResponse>>(Resource.Empty)
    val loadMoreStationsResponse: StateFlow<Resource<StationsResponse>> = _loadMoreStationsResponse

    private val _stationsResponseUsingSearch = MutableStateFlow<Resource<StationsResponse>>(Resource.Empty)
    val stationsResponseUsingSearch: StateFlow<Resource<StationsResponse>> = _stationsResponseUsingSearch

    private val _availableCountriesFilterResponse =
        MutableStateFlow<Resource<AvailableCountriesResponse>>(Resource.Empty)
    val availableCountriesFilterResponse: StateFlow<Resource<AvailableCountriesResponse>> =
        _availableCountriesFilterResponse

    private val _availableNetworksFilterResponse =
        MutableStateFlow<Resource<AvailableNetworksResponse>>(Resource.Empty)
    val availableNetworksFilterResponse: StateFlow<Resource<AvailableNetworksResponse>> =
        _availableNetworksFilterResponse

    var currentListOfStations: List<StationsResponse.Data.Station> = emptyList()

    var loadedInitialStations: List<StationsResponse.Data.Station> = emptyList()

    /**
     * Has no replay, so a query emitted before collectQuery subscribes is lost.
     */
    private val searchQuery = MutableSharedFlow<String>()
    var isCurrentlyLoadingMoreStations = false

    /**
     * Launches one coroutine per call with no debounce, so every keystroke passed here triggers
     * its own fetch.
     */
    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            searchQuery.emit(query)
        }
    }

    /**
     * The list is passed by reference, so the IO coroutine sends the selection as it stands when
     * the request runs.
     */
    fun addNetwork(network: String) {
        if (!selectedNetworks.contains(network)) {
            selectedNetworks.add(network)
        }
        viewModelScope.launch(Dispatchers.IO) {
            getAvailableCountriesFilter(token, selectedNetworks)
        }
    }

    fun addCountry(country: String) {
        if (!selectedCountries.contains(country)) {
            selectedCountries.add(country)
        }
        viewModelScope.launch(Dispatchers.IO) {
            getAvailableNetworksFilter(token, selectedCountries)
        }
    }

    /**
     * Removing a network that is not selected changes nothing but still refetches the country
     * options.
     */
    fun removeNetwork(network: String) {
        selectedNetworks.remove(network)
        viewModelScope.launch(Dispatchers.IO) {
            getAvailableCountriesFilter(token, selectedNetworks)
        }
    }

    fun removeCountry(country: String) {
        selectedCountries.remove(country)
        viewModelScope.launch(Dispatchers.IO) {
            getAvailableNetworksFilter(token, selectedCountries)
        }
    }

    /**
     * Fetches the first page with every filter, search and ordering left blank or "0" and a page
     * length of "55", ignoring the selected filters; the trailing comment gives the argument
     * order.
     */
    suspend fun initializeStations() {// country network favorites discounted length start search orderColumn order_dir
        _stationsResponse.value = Resource.Loading
        start = 0
        _stationsResponse.value =
            useCase.getStationsPagination(token, "", "", "0", "0", "55", "0", "", "", "")
    }

    /**
     * Wraps the single id in a one-element list for the bulk endpoint.
     */
    suspend fun bulkStationAction(id: Int, action: BulkStationActionType) {
        _bulkActionsResponse.value = useCase.bulkStationAction(token, arrayListOf(id), action.action)
    }

    /**
     * These reset functions put a flow back to Empty, so a collector that reacts to a result is
     * not triggered again by the same value.
     */
    fun resetStationsResponse() {
        _stationsResponse.value = Resource.Empty
    }

    fun resetBulkActionResponse() {
        _bulkActionsResponse.value = Resource.Empty
    }

    fun resetAvailableCountriesFilterResponse() {
        _availableCountriesFilterResponse.value = Resource.Empty
    }

    fun resetAvailableNetworksFilterResponse() {
        _availableNetworksFilterResponse.value = Resource.Empty
    }

    fun resetLoadMoreStationsResponse() {
        _loadMoreStationsResponse.value = Resource.Empty
    }

    var hasInitializedStations: Boolean = false

    /**
     * Only ever turns the flag on; nothing in this class sets it back to false.
     */
    fun stationsInitialized() {
        if (!hasInitializedStations) {
            hasInitializedStations = true
        }
    }

    /**
     * The token is read first because both filter calls use it, and collectQuery comes last
     * because collecting a shared flow does not return, so code placed after it would never run.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            token = Stash.getString("auth_token")

            getAvailableNetworksFilter(token, arrayListOf())
            getAvailableCountriesFilter(token, arrayListOf())

            collectQuery()
        }
    }

    /**
     * For each query, start is reset to 0 and the first page is fetched with the current filter,
     * flag and ordering fields. searchValue is updated only after the fetch returns, so a
     * load-more started during that request still sees the previous search text.
     */
    private suspend fun collectQuery() {
        searchQuery.collect { query ->
            start = 0
            getStationsPagination(
                token,
                selectedCountries,
                selectedNetworks,
                showOnlyFavorites,
                showOnlyDiscountedPrices,
                length.toString(),
                "0", //start
                query,
                orderColumn,
                orderDir,
            )
            searchValue = query
        }
    }

    /**
     * Countries and networks are taken from selectedCountries and selectedNetworks joined with ",
     * " (for example ["RO", "HU"] becomes "RO, HU"); appliedCountries and appliedNetworks only
     * appear in the log line. The result goes to loadMoreStationsResponse, not stationsResponse.
     */
    suspend fun loadMoreStations(
        token: String,
        appliedCountries: ArrayList<String>,
        appliedNetworks: ArrayList<String>,
        showOnlyFavorites: String,
        showOnlyStationsWithDiscountedPrices: String,
        length: String,
        start: String,
        searchValue: String,
        orderColumn: String,
        orderDir: String
    ) {
        val applyingAllCountries = selectedCountries.joinToString(", ")
        val applyingAllNetworks = selectedNetworks.joinToString(", ")
        _loadMoreStationsResponse.value = Resource.Loading
        _loadMoreStationsResponse.value = useCase.getStationsPagination(
            token, applyingAllCountries, applyingAllNetworks, showOnlyFavorites, showOnlyStationsWithDiscountedPrices,
            length, start, searchValue, orderColumn, orderDir
        )
        Log.d(
            "debug",
            "loadMoreStations -> " +
                    "COUNTRIES: ${appliedCountries.ifEmpty { "No country" }}, " +
                    "NETWORKS ${appliedNetworks.ifEmpty { "No network" }} " +
                    "ONLYFAVS ${showOnlyFavorites} " +
                    "ONLYDISCOUNTED ${showOnlyStationsWithDiscountedPrices} " +
                    "LENGTH ${length} " +
                    "START ${start} " +
                    "SEARCH ${searchValue} " +
                    "ORDERCOL ${orderColumn} " +
                    "ORDERDIR ${orderDir}"
        )

    }

    /**
     * Works like loadMoreStations but publishes Loading and then the result on stationsResponse,
     * replacing the current first-page state.
     */
    suspend fun getStationsPagination(
        token: String,
        appliedCountries: ArrayList<String>,
        appliedNetworks: ArrayList<String>,
        showOnlyFavorites: String,
        showOnlyStationsWithDiscountedPrices: String,
        length: String,
        start: String,
        searchValue: String,
        orderColumn: String,
        orderDir: String
    ) {
        val applyingAllCountries = selectedCountries.joinToString(", ")
        val applyingAllNetworks = selectedNetworks.joinToString(", ")
        _stationsResponse.value = Resource.Loading
        _stationsResponse.value = useCase.getStationsPagination(
            token, applyingAllCountries, applyingAllNetworks, showOnlyFavorites, showOnlyStationsWithDiscountedPrices,
            length, start, searchValue, orderColumn, orderDir
        )
        Log.d(
            "debug",
            "STATIONS API -> " +
                    "COUNTRIES: ${appliedCountries.ifEmpty { "No country" }}, " +
                    "NETWORKS ${appliedNetworks.ifEmpty { "No network" }} " +
                    "ONLYFAVS ${showOnlyFavorites} " +
                    "ONLYDISCOUNTED ${showOnlyStationsWithDiscountedPrices} " +
                    "LENGTH ${length} " +
                    "START ${start} " +
                    "SEARCH ${searchValue} " +
                    "ORDERCOL ${orderColumn} " +
                    "ORDERDIR ${orderDir}"
        )

    }

    /**
     * The network names are sent as one comma-separated string, while getAvailableNetworksFilter
     * passes its list as is.
     */
    suspend fun getAvailableCountriesFilter(token: String, selectedNetworks: ArrayList<String>) {
        Log.d("debug", "API REQUEST getAvailableCountriesFilter ${selectedNetworks}")
        val applyingAllNetworks = selectedNetworks.joinToString(", ")
        _availableCountriesFilterResponse.value =
            useCase.getAvailableCountriesFilter(token, applyingAllNetworks)
    }

    /**
     * Passes the list object itself to the use case rather than a joined string.
     */
    internal suspend fun getAvailableNetworksFilter(
        token: String,
        selectedCountries: ArrayList<String>
    ) {
        Log.d("debug", "API REQUEST getAvailableNetworksFilter ${selectedCountries}")
        _availableNetworksFilterResponse.value = useCase.getAvailableNetworksFilter(token, selectedCountries)
    }
}
