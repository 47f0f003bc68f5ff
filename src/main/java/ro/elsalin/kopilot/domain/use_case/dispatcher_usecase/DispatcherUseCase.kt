/*
 * Gathers the dispatcher screen's calls in one injectable class. Each method forwards its
 * arguments in the same order to DispatcherRepository or CredentialsRepository and returns that
 * repository's value as-is. The station list, filter options and bulk actions go to the dispatcher
 * repository, while the stored token and the user language update go to the credentials
 * repository. Nothing is cached, so every call reaches the repository again.
 */
package ro.elsalin.kopilot.domain.use_case.dispatcher_usecase

import java.util.ArrayList

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.available_countries_response.AvailableCountriesResponse
import ro.elsalin.kopilot.data.remote.dto.available_networks_response.AvailableNetworksResponse
import ro.elsalin.kopilot.data.remote.dto.stations_response.StationsResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.DispatcherRepository
import ro.elsalin.kopilot.external.Resource

class DispatcherUseCase @Inject constructor(
    private val dispatcherRepository: DispatcherRepository,
    private val credentialsRepository: CredentialsRepository,
) {

    suspend fun updateUserLanguage(
        userToken: String,
        lang: String,
    ): Resource<UserResponse> {
        // The language change goes through the credentials repository rather than the dispatcher
        // repository.
        return credentialsRepository.updateUserLanguage(userToken, lang)
    }

    suspend fun getAuthToken(): String {
        return credentialsRepository.getAuthToken()
    }

    /**
     * The countries are passed as a list here, while the reverse filter below takes its selected
     * networks as a single String.
     */
    suspend fun getAvailableNetworksFilter(
        token: String,
        selectedCountries: ArrayList<String>,
    ): Resource<AvailableNetworksResponse> {
        return dispatcherRepository.getAvailableNetworksFilter(
            token,
            selectedCountries
        )
    }

    suspend fun getAvailableCountriesFilter(
        token: String,
        selectedNetworks: String,
    ): Resource<AvailableCountriesResponse> {
        return dispatcherRepository.getAvailableCountriesFilter(
            token,
            selectedNetworks
        )
    }

    /**
     * The action returns a UserResponse-typed Resource rather than a station-specific one.
     */
    suspend fun bulkStationAction(
        userToken: String,
        poiIds: ArrayList<Int>,
        actionType: String,
    ): Resource<UserResponse> {
        return dispatcherRepository.bulkStationAction(userToken, poiIds, actionType)
    }

    suspend fun getStationsPagination(
        token: String,
        appliedCountries: String,
        appliedNetworks: String,
        showOnlyFavorites: String,
        showOnlyStationsWithDiscountedPrices: String,
        length: String,
        start: String,
        searchValue: String,
        orderColumn: String,
        orderDir: String,
    ): Resource<StationsResponse> {
        // Paging, filtering and sorting values all arrive as Strings, including the counts length
        // and start and the flag-like showOnly values. They are passed positionally in the
        // declared order, so callers and the repository must agree on that order and on the string
        // format.
        return dispatcherRepository
            .getStationsPagination(
                token,
                appliedCountries,
                appliedNetworks,
                showOnlyFavorites,
                showOnlyStationsWithDiscountedPrices,
                length,
                start,
                searchValue,
                orderColumn,
                orderDir
            )
    }

}
