/*
 * Declares station queries: country and network filter lists, a paged and sorted station search,
 * and one bulk action over station ids. Each call takes the user token first and returns a
 * Resource.
 */
package ro.elsalin.kopilot.domain.repository

import java.util.ArrayList

import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.data.remote.dto.available_networks_response.AvailableNetworksResponse
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.external.Resource

interface DispatcherRepository {
    /**
     * poiIds is a java.util.ArrayList of Int ids; actionType is a free String, and the result is a
     * UserResponse rather than a station type.
     */
    suspend fun bulkStationAction(userToken: String, poiIds: ArrayList<Int>, actionType: String): Resource<UserResponse>
    /**
     * Selected networks arrive as one String here, while the networks filter below takes the
     * selected countries as a list.
     */
    suspend fun getAvailableCountriesFilter(userToken: String, selectedNetworks: String): Resource<AvailableCountriesResponse>
    suspend fun getAvailableNetworksFilter(userToken: String, selectedCountries: ArrayList<String>): Resource<AvailableNetworksResponse>
    /**
     * Every paging, filter and sort value, including length, start and the boolean-like flags, is
     * a String, so numbers and flags must be converted first.
     */
    suspend fun getStationsPagination(
        userToken: String,
        appliedCountries: String,
        appliedNetworks: String,
        showOnlyFavorites: String,
        showOnlyStationsWithDiscountedPrices: String,
        length: String,
        start: String,
        searchValue: String,
        orderColumn: String,
        orderDir: String
    ): Resource<StationsResponse>
}
