/*
 * Holds the routes screen state. On creation it reads the stored auth token from Stash on the IO
 * dispatcher, then asks RoutesUseCase for the available routes. It publishes the returned Resource
 * through a read-only StateFlow that starts as Resource.Empty.
 */
package ro.elsalin.kopilot.presentation.routes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fxn.stash.Stash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.routes.AvailableRoutesResponse
import ro.elsalin.kopilot.domain.use_case.routes_screen.RoutesUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class RoutesViewModel @Inject constructor(private val routesUseCase: RoutesUseCase) :
    ViewModel() {

    private val _routesResponse: MutableStateFlow<Resource<AvailableRoutesResponse>> =
        MutableStateFlow(Resource.Empty)
    val routesResponse: StateFlow<Resource<AvailableRoutesResponse>> = _routesResponse
    /**
     * Assigned inside the background coroutine, so a read right after construction can still see
     * the initial value.
     */
    var token:String=""
    init {
        // Load the stored auth token and fetch the available routes in the background
        viewModelScope.launch(Dispatchers.IO) {
            token=Stash.getString("auth_token","")
            getRoutes(token)
        }

    }
    /**
     * Goes through the use case, separately from token, which the init block reads from Stash.
     */
    suspend fun getAuthToken():String?{
        return routesUseCase.getAuthToken()
    }
    private suspend fun getRoutes(token: String) {
        // Replaces the state in one step once the suspended call returns, so collectors move
        // straight from Empty to the use case's result.
        _routesResponse.value = routesUseCase.getAvailableRoutes(token)
    }
}
