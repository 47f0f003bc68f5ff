/*
 * Declares ride and route access for navigation: list all, fetch details, and fetch waypoints by
 * uuid for either kind. It also declares saving the current location, uploading a waypoint file as
 * multipart, and updating one waypoint's mileage or status within a ride. Each call returns a
 * Resource around its own response type, and all but the upload take a token first.
 */
package ro.elsalin.kopilot.domain.repository

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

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
import ro.elsalin.kopilot.external.Resource

interface NavigationRepository {
    /**
     * Rides and routes each have a list, a details call and a waypoints call keyed by the same
     * uuid String.
     */
    suspend fun getRideDetails(token: String, uuid: String): Resource<ExtendedRideResponse>
    suspend fun getRideWaypoints(token: String, uuid: String): Resource<RideWaypointsResponse>
    suspend fun getRides(token: String): Resource<RidesResponse>
    suspend fun getRouteDetails(token:String, uuid: String): Resource<ExtendedRouteResponse>
    suspend fun getRouteWaypoints(token:String, uuid: String): Resource<RouteWaypointsResponse>
    suspend fun getRoutes(token: String): Resource<AvailableRoutesResponse>
    /**
     * Latitude comes before longitude here, the reverse of MapRepository, and both are Strings.
     */
    suspend fun saveLocation(token: String, latitude: String, longitude: String): Resource<SaveLocationResponse>
    /**
     * Takes no token argument; text fields go in params as okhttp RequestBody values keyed by part
     * name, and the file travels as one MultipartBody.Part.
     */
    suspend fun sendWaypointFile( params: HashMap<String, RequestBody>, file: MultipartBody.Part): Resource<SendWaypointFileResponse>
    /**
     * Both waypoint updates take the same four Strings in the same order.
     */
    suspend fun updateWaypointMileage(token: String, rideId: String, waypointId: String, waypointMileage: String): Resource<WaypointMileageResponse>
    /**
     * rideId and waypointId are both Strings, so swapping them still compiles.
     */
    suspend fun updateWaypointStatus(token: String, rideId: String, waypointId: String, waypointStatus: String): Resource<WaypointStatusResponse>
}
