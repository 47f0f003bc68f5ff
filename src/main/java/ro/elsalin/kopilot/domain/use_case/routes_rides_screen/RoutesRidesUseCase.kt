/*
 * Gathers the route and ride detail calls into one class that only delegates, to
 * NavigationRepository plus getAuthToken from CredentialsRepository. Except for sendWaypointFile,
 * every method that calls NavigationRepository takes a token supplied by the caller, and
 * getAuthToken is the in-class source for it. Nothing here caches, retries or inspects results;
 * each Resource is returned exactly as the repository produced it.
 */
package ro.elsalin.kopilot.domain.use_case.routes_rides_screen

import java.util.HashMap

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ro.elsalin.kopilot.data.remote.dto.rides.RidesResponse
import ro.elsalin.kopilot.data.remote.dto.rides_extended.ExtendedRideResponse
import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.data.remote.dto.routes_waypoints.RouteWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.send_waypoint_file.SendWaypointFileResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_mileage.WaypointMileageResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_status.WaypointStatusResponse
import ro.elsalin.kopilot.domain.repository.CredentialsRepository
import ro.elsalin.kopilot.domain.repository.NavigationRepository
import ro.elsalin.kopilot.external.Resource

class RoutesRidesUseCase @Inject constructor(
    private val credentialsRepository: CredentialsRepository,
    private val navigationRepository: NavigationRepository
) {
    /**
     * Duplicates RidesUseCase.getRides, so a change to one does not reach the other.
     */
    suspend fun getRides(token: String): Resource<RidesResponse> {
        return navigationRepository.getRides(token)

    }
    suspend fun getAuthToken() = credentialsRepository.getAuthToken()


    /**
     * The uuid is forwarded as-is. Route and ride lookups use separate repository methods and
     * response types, so the caller picks the method by which kind of item it holds.
     */
    suspend fun getRouteDetails(token: String, uuid: String): Resource<ExtendedRouteResponse> {
        return navigationRepository.getRouteDetails(token, uuid)
    }

    suspend fun getRideDetails(token: String, uuid: String): Resource<ExtendedRideResponse> {
        return navigationRepository.getRideDetails(token, uuid)
    }

    suspend fun getRouteWaypoints(token: String, uuid: String): Resource<RouteWaypointsResponse> {
        return navigationRepository.getRouteWaypoints(token, uuid)
    }

    suspend fun getRideWaypoints(token: String, uuid: String): Resource<RideWaypointsResponse> {
        return navigationRepository.getRideWaypoints(token, uuid)
    }

    /**
     * Unlike the other calls here, it takes no token argument. The multipart field map and the
     * file part go to NavigationRepository unchanged.
     */
    suspend fun sendWaypointFile(params: HashMap<String, RequestBody>, file: MultipartBody.Part): Resource<SendWaypointFileResponse> {
        return navigationRepository.sendWaypointFile(params, file)
    }

    /**
     * Takes the same four Strings as updateWaypointStatus, the last being the mileage instead of
     * the status.
     */
    suspend fun updateWaypointMileage(
        token: String,
        rideId: String,
        waypointId: String,
        waypointMileage: String): Resource<WaypointMileageResponse> {
        return navigationRepository.updateWaypointMileage(token, rideId, waypointId, waypointMileage)
    }

    /**
     * The argument order must stay token, rideId, waypointId, status to match the repository call.
     * All four are Strings, so a swap would still compile.
     */
    suspend fun updateWaypointStatus(
        token: String,
        rideId: String,
        waypointId: String,
        waypointStatus: String): Resource<WaypointStatusResponse> {
        return navigationRepository.updateWaypointStatus(token, rideId, waypointId, waypointStatus)
    }
}
