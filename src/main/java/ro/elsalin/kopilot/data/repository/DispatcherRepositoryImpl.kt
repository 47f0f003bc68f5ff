package ro.elsalin.kopilot.data.repository

import java.util.ArrayList

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.data.remote.dto.available_networks_response.AvailableNetworksResponse
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.DispatcherRepository
import ro.elsalin.kopilot.external.Resource

/**
 * Each method hands its arguments to KopilotApi unchanged and returns the result of safeApiCall;
 * nothing is validated or defaulted here.
 */
class DispatcherRepositoryImpl @Inject constructor(private val kopilotApi: KopilotApi) : BaseRepository(), DispatcherRepository {

    override suspend fun getStationsPagination(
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
    ): Resource<StationsResponse> {
        return safeApiCall {
            // All ten arguments are String, so the compiler cannot catch a swapped position; this
            // order must match KopilotApi's parameter order, e.g. length before start.
            kopilotApi.getStationsPagination(userToken, appliedCountries, appliedNetworks, showOnlyFavorites, showOnlyStationsWithDiscountedPrices, length, start, searchValue, orderColumn, orderDir)
        }
    }

    override suspend fun getAvailableCountriesFilter(
        userToken: String,
        selectedNetworks: String
    ): Resource<AvailableCountriesResponse> {
        return safeApiCall {
            kopilotApi.getAvailableCountriesFilter(userToken, selectedNetworks)
        }
    }

    override suspend fun getAvailableNetworksFilter(
        userToken: String,
        selectedCountries: ArrayList<String>
    ): Resource<AvailableNetworksResponse> {
        return safeApiCall {
            // The list goes through as given.
            kopilotApi.getAvailableNetworksFilter(userToken, selectedCountries)
        }
    }

    override suspend fun bulkStationAction(
        userToken: String,
        poiIds: ArrayList<Int>,
        actionType: String
    ): Resource<UserResponse> {
        return safeApiCall {
            // An empty poiIds list reaches the API as is; actionType is not checked.
            kopilotApi.bulkStationAction(userToken, poiIds, actionType)
        }
    }
}
