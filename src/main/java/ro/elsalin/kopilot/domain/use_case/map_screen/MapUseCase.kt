/*
 * Serves the map screen by forwarding its calls to four repositories. Profile, auth token, auth
 * type, login flag and sign-out calls go to CredentialsRepository. POI type and radius searches go
 * to MapRepository, location saving goes to NavigationRepository, and the user-is-old flag goes to
 * UserDataRepository. Each result is returned unchanged, and the class keeps no state beyond these
 * injected repositories.
 */
package ro.elsalin.kopilot.domain.use_case.map_screen

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.save_location.SaveLocationResponse
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.MapRepository
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.domain.repository.UserDataRepository
import ro.elsalin.kopilot.external.Resource

class MapUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val mapRepository: MapRepository,
    private val navigationRepository: NavigationRepository,
    private val userDataRepository: UserDataRepository,
) {

    suspend fun getProfile(
        token: String
    ): Resource<UserResponse> {
        return credentialsRepository.getProfile(token)
    }

    suspend fun getAuthToken(): String {
        return credentialsRepository.getAuthToken()
    }

    suspend fun setAuthType() {
        // The auth type is fixed to "none". Callers cannot pass another value through this method.
        credentialsRepository.setAuthType("none")
    }

    suspend fun signOutWithUsername(
        token: String
    ): Resource<SignOutResponse> {
        return credentialsRepository.signOutWithUsername(token)
    }

    suspend fun getPoiAvailableTypes(token: String): Resource<UserResponse> {
        return mapRepository.getPoiAvailableTypes(token)
    }

    suspend fun getRadiusPoiByServiceType(
        token: String,
        ids: String,
        radius: String,
        lon: String,
        lat: String
    ): Resource<AvailablePoisResponse> {
        // The coordinates are passed longitude first and then latitude, as Strings.
        return mapRepository.getRadiusPoiByServiceType(
            token,
            ids,
            radius,
            lon,
            lat
        )
    }

    /**
     * This method takes latitude before longitude, the reverse of the POI radius methods around
     * it, so callers must watch the argument order.
     */
    suspend fun saveLocation(token: String, latitude: String, longitude: String): Resource<SaveLocationResponse> {
        return navigationRepository.saveLocation(token, latitude, longitude)
    }

    /**
     * The order here is radius, longitude, latitude, which differs from getRadiusPoiByServiceType
     * where radius comes before lon and lat but after ids.
     */
    suspend fun getInRadiusPoiAvailableTypes(token: String, radius: String, longitude: String, latitude: String): Resource<UserResponse> {
        return mapRepository.getInRadiusPoiAvailableTypes(token, radius, longitude, latitude)
    }

    suspend fun getAuthType(): String {
        return credentialsRepository.getAuthType()
    }

    suspend fun getUserIsLoggedIn(): Boolean {
        return credentialsRepository.getUserIsLoggedIn()
    }

    suspend fun setUserIsLoggedIn(value: Boolean) {
        // This writes the login flag that getUserIsLoggedIn reads back through the same
        // repository.
        credentialsRepository.setUserIsLoggedIn(value)
    }

    suspend fun setUserIsOld(value: Boolean) {
        return userDataRepository.setUserIsOld(value)
    }

    suspend fun getUserIsOld(): Boolean {
        return userDataRepository.getUserIsOld()
    }
}
