/*
 * Holds map-screen state as two StateFlows of Resource values, each starting as Empty. Only the
 * POI flow is written here, by getRadiusPoiByServiceType, which forwards fixed service ids and
 * radius plus the caller's coordinates to MapUseCase. The stored token is loaded from Stash on an
 * IO coroutine at construction.
 */
package ro.elsalin.kopilot.presentation.map.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fxn.stash.Stash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.map_screen.MapUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class MapViewModel @Inject constructor(
    private val mapUseCase: MapUseCase,
) : ViewModel() {

    /**
     * Filled asynchronously by init, so a read right after construction may still see the initial
     * value.
     */
    var token = ""

    private val _userResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val userResponse: StateFlow<Resource<UserResponse>> = _userResponse

    private val _poiItemsResponse = MutableStateFlow<Resource<AvailablePoisResponse>>(Resource.Empty)
    val poiItemResponse: StateFlow<Resource<AvailablePoisResponse>> = _poiItemsResponse

    init {
        viewModelScope.launch(Dispatchers.IO) {
            token = Stash.getString("auth_token")
        }
    }

    /**
     * Although declared suspend, it only launches in viewModelScope and returns at once; the
     * result reaches poiItemResponse later, and the work is cancelled if the ViewModel is cleared.
     * The token parameter shadows the field, so the stored token is not used here.
     */
    suspend fun getRadiusPoiByServiceType(token: String, longitude: String, lat: String) {
        viewModelScope.launch {
            _poiItemsResponse.value = mapUseCase.getRadiusPoiByServiceType(
                token = token,
                ids = "[1,2,3,4,5]",
                radius = "15",
                lon = longitude,
                lat = lat
            )
        }
    }
}
