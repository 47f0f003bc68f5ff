/*
 * Holds the ride-details screen state as four StateFlows, each starting at Resource.Empty and
 * overwritten with whatever the use case returns. On creation it reads the auth token and ride id
 * from Stash on the IO dispatcher, then loads that ride's waypoints. The screen starts mileage
 * updates, status updates and file uploads itself. Mileage and status calls take their own token
 * rather than the stored one. The reset methods put a flow back to Empty until its next call.
 */
package ro.elsalin.kopilot.presentation.ride_details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fxn.stash.Stash

import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

import ro.elsalin.kopilot.data.remote.dto.rides_waypoints.RideWaypointsResponse
import ro.elsalin.kopilot.data.remote.dto.send_waypoint_file.SendWaypointFileResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_mileage.WaypointMileageResponse
import ro.elsalin.kopilot.data.remote.dto.waypoint_status.WaypointStatusResponse
import ro.elsalin.kopilot.domain.use_case.routes_rides_screen.RoutesRidesUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class RideDetailsViewModel @Inject constructor(private val useCase: RoutesRidesUseCase) :
    ViewModel() {

    /**
     * Filled from Stash in init and read by getRideWaypoints; it stays empty until that coroutine
     * has run.
     */
    var token: String = ""
    private val _waypointMileageResponse =
        MutableStateFlow<Resource<WaypointMileageResponse>>(Resource.Empty)
    val waypointMileageResponse: StateFlow<Resource<WaypointMileageResponse>> get() = _waypointMileageResponse

    private val _waypointStatusResponse =
        MutableStateFlow<Resource<WaypointStatusResponse>>(Resource.Empty)
    val waypointStatusResponse: StateFlow<Resource<WaypointStatusResponse>> get() = _waypointStatusResponse

    private val _waypointFileResponse =
        MutableStateFlow<Resource<SendWaypointFileResponse>>(Resource.Empty)
    val waypointFileResponse: StateFlow<Resource<SendWaypointFileResponse>> get() = _waypointFileResponse

    private val _rideWaypointsResponse =
        MutableStateFlow<Resource<RideWaypointsResponse>>(Resource.Empty)
    val rideWaypointsResponse: StateFlow<Resource<RideWaypointsResponse>> get() = _rideWaypointsResponse

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to an empty string when no token is stored.
            token = Stash.getString("auth_token", "")

            val rideUuid: String = Stash.getString("RIDE_UUID")

            // Runs only after both Stash reads, so the waypoint request uses the token loaded
            // above.
            getRideWaypoints(rideUuid)
        }
    }

    private fun getRideWaypoints(uuid: String) {
        // Starts a new coroutine in viewModelScope, so the result is assigned on the main
        // dispatcher rather than the IO one that called this.
        viewModelScope.launch {
            _rideWaypointsResponse.value = useCase.getRideWaypoints(token, uuid)
        }
    }


    fun sendWaypointFile(
        params: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ) {
        viewModelScope.launch {
            // No token is passed here; params and file go to the use case as given.
            _waypointFileResponse.value = useCase.sendWaypointFile(params, file)
        }
    }


    fun updateWaypointMileage(
        token: String,
        rideId: String,
        waypointId: String,
        waypointMileage: String
    ) {
        viewModelScope.launch {
            // Uses the token argument, not the token field loaded in init.
            _waypointMileageResponse.value =
                useCase.updateWaypointMileage(token, rideId, waypointId, waypointMileage)
        }
    }


    fun updateWaypointStatus(
        token: String,
        rideId: String,
        waypointId: String,
        waypointStatus: String
    ) {
        viewModelScope.launch {
            _waypointStatusResponse.value =
                useCase.updateWaypointStatus(token, rideId, waypointId, waypointStatus)
        }
    }

    /**
     * Returns the flow to Empty, so collectors see no result until the next mileage update.
     */
    fun resetWaypointMileageResponse() {
        _waypointMileageResponse.value = Resource.Empty
    }

    fun resetWaypointStatusResponse() {
        _waypointStatusResponse.value = Resource.Empty
    }

    fun resetRideWaypointResponse() {
        _rideWaypointsResponse.value = Resource.Empty
    }
}
