/*
 * Implements the navigation repository by passing each ride, route, waypoint and location request
 * to the KopilotApi client and returning its outcome as a Resource. Every method has the same
 * shape: its arguments go unchanged to one API method inside safeApiCall, which is inherited from
 * BaseRepository. No state is kept between calls, so the methods may be called in any order. Most
 * calls take a token first, while sendWaypointFile takes its fields in a map of request bodies.
 */
package ro.elsalin.kopilot.data.repository

import java.util.HashMap
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.data.remote.dto.rides_extended.ExtendedRideResponse
import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.data.remote.dto.routes_waypoints.RouteWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.save_location.SaveLocationResponse
import ro.elsalin.kopilot.data.remote.dto.send_waypoint_file.SendWaypointFileResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_mileage.WaypointMileageResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_status.WaypointStatusResponse
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.external.Resource

/**
 * The API client arrives through the injected constructor and is the only field, so every result
 * depends solely on that client and the arguments.
 */
class NavigationRepositoryImpl @Inject constructor(private val kopilotApi: KopilotApi) :
    BaseRepository(), NavigationRepository {
    override suspend fun getRideDetails(
        token: String,
        uuid: String
    ): Resource<ExtendedRideResponse> {
        // getRideDetails maps to the API's getExtendedRide, so the names differ between the two
        // layers.
        return safeApiCall { kopilotApi.getExtendedRide(token, uuid) }
    }

    override suspend fun getRides(token: String): Resource<RidesResponse> {
        return safeApiCall { kopilotApi.getRides(token) }
    }

    override suspend fun getRouteDetails(
        token: String,
        uuid: String
    ): Resource<ExtendedRouteResponse> {
        // getRouteDetails maps to the API's getExtendedRoute, which follows the same naming split
        // as ride details.
        return safeApiCall { kopilotApi.getExtendedRoute(token, uuid) }
    }

    override suspend fun getRouteWaypoints(
        token: String,
        uuid: String
    ): Resource<RouteWaypointsResponse> {
        return safeApiCall { kopilotApi.getRouteWaypoints(token, uuid) }
    }

    override suspend fun getRideWaypoints(
        token: String,
        uuid: String
    ): Resource<RideWaypointsResponse> {
        return safeApiCall { kopilotApi.getRideWaypoints(token, uuid) }
    }

    override suspend fun saveLocation(
        token: String,
        latitude: String,
        longitude: String
    ): Resource<SaveLocationResponse> {
        // Latitude and longitude stay strings and are neither parsed nor range-checked here.
        return safeApiCall { kopilotApi.saveLocation(token, latitude, longitude) }
    }

    override suspend fun sendWaypointFile(
        params: HashMap<String, @JvmSuppressWildcards RequestBody>, file: MultipartBody.Part
    ): Resource<SendWaypointFileResponse> {
        // This is the only call without a token argument; the map and file part are passed through
        // untouched.
        return safeApiCall { kopilotApi.sendWaypointFile(params, file) }
    }

    override suspend fun updateWaypointStatus(
        token: String,
        rideId: String,
        waypointId: String,
        waypointStatus: String
    ): Resource<WaypointStatusResponse> {
        // Status and mileage both arrive as strings and are passed on in the order received.
        return safeApiCall {
            kopilotApi.updateWaypointStatus(
                token,
                rideId,
                waypointId,
                waypointStatus
            )
        }
    }

    override suspend fun updateWaypointMileage(
        token: String,
        rideId: String,
        waypointId: String,
        waypointMileage: String
    ): Resource<WaypointMileageResponse> {
        return safeApiCall {
            kopilotApi.updateWaypointMileage(
                token,
                rideId,
                waypointId,
                waypointMileage
            )
        }
    }

    override suspend fun getRoutes(token: String): Resource<AvailableRoutesResponse> {
        // getRoutes maps to the API's getAvailableRoutes.
        return safeApiCall { kopilotApi.getAvailableRoutes(token) }
    }
}
