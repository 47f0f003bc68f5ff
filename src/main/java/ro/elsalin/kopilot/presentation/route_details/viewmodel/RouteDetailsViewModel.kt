/*
 * Holds the route-details screen's state as two StateFlows of Resource, one for the extended route
 * and one for its waypoints, each starting at Empty. The fetch methods launch coroutines on
 * viewModelScope that pass the caller's token and uuid to the use case and publish the Resource it
 * returns. The init block reads the stored auth token into a public field.
 */
package ro.elsalin.kopilot.presentation.route_details.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fxn.stash.Stash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.data.remote.dto.routes_extended.ExtendedRouteResponse
import ro.elsalin.kopilot.data.remote.dto.routes_waypoints.RouteWaypointsResponse
import ro.elsalin.kopilot.domain.use_case.routes_rides_screen.RoutesRidesUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class RouteDetailsViewModel @Inject constructor(
    private val useCase: RoutesRidesUseCase
) : ViewModel() {

    private val _routeResponse = MutableStateFlow<Resource<ExtendedRouteResponse>>(Resource.Empty)
    val routeResponse: StateFlow<Resource<ExtendedRouteResponse>> = _routeResponse

    private val _routeWaypointsResponse = MutableStateFlow<Resource<RouteWaypointsResponse>>(Resource.Empty)
    val routeWaypointsResponse: StateFlow<Resource<RouteWaypointsResponse>> = _routeWaypointsResponse

    /**
     * Stays the empty string until the IO read in init completes; the fetch methods take their
     * token as a parameter instead of reading this field.
     */
    var token : String = ""

    init {
        // Load the stored auth token off the main thread
        viewModelScope.launch(Dispatchers.IO){
            token = Stash.getString("auth_token", "")
        }
    }

    fun getRouteDetails(token: String, uuid: String) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so overlapping calls publish their results in
            // the order they finish.
            _routeResponse.value = useCase.getRouteDetails(token, uuid)
        }
    }

    fun getRouteWaypoints(token: String, uuid: String) {
        viewModelScope.launch {
            _routeWaypointsResponse.value = useCase.getRouteWaypoints(token, uuid)
        }
    }

    fun resetRouteWaypointResponse() {
        // Sets the value synchronously, so collectors see Empty again before any later fetch
        // publishes.
        _routeWaypointsResponse.value = Resource.Empty
    }

}
