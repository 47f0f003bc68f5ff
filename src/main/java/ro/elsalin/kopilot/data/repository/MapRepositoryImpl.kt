/*
 * Sends map queries to KopilotApi through BaseRepository's safeApiCall and returns each result as
 * a Resource, passing arguments unchanged with radius and coordinates carried as String.
 */
package ro.elsalin.kopilot.data.repository

import javax.inject.Inject

import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.repository.MapRepository
import ro.elsalin.kopilot.external.Resource

class MapRepositoryImpl @Inject constructor(private val kopilotApi: KopilotApi) : BaseRepository(), MapRepository {
    /**
     * Only the token is sent, and the result is typed UserResponse, the same type
     * getInRadiusPoiAvailableTypes returns.
     */
    override suspend fun getPoiAvailableTypes(token: String): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.getPoiAvailableTypes(token)
        }
    }

    /**
     * The ids, radius and coordinate strings are neither parsed nor checked here, so their format
     * is whatever the caller builds.
     */
    override suspend fun getRadiusPoiByServiceType(
        token: String,
        ids: String,
        radius: String,
        lon: String,
        lat: String
    ): Resource<AvailablePoisResponse> {
        return safeApiCall {
            // lon precedes lat; swapping them still compiles because both are String.
            kopilotApi.getRadiusPoiByServiceType(token, ids, radius, lon, lat)
        }
    }

    /**
     * Keeps longitude before latitude, the same order as getRadiusPoiByServiceType.
     */
    override suspend fun getInRadiusPoiAvailableTypes(
        token: String,
        radius: String,
        longitude: String,
        latitude: String
    ): Resource<UserResponse> {
        return safeApiCall {
            kopilotApi.getInRadiusPoiAvailableTypes(token, radius, longitude, latitude)
        }
    }
}
