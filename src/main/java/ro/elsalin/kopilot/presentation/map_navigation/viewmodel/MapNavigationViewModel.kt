/*
 * Holds the map screen's server results as state flows. saveLocation and getRadiusPoiByServiceType
 * each launch a request in viewModelScope and write the use case's Resource into their own flow.
 * The screen collects poiItemResponse and saveLocationResponse to react, and sees Resource.Empty
 * until the first result arrives.
 */
package ro.elsalin.kopilot.presentation.map_navigation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.available_pois.AvailablePoisResponse
import ro.elsalin.kopilot.data.remote.dto.save_location.SaveLocationResponse
import ro.elsalin.kopilot.domain.use_case.map_screen.MapUseCase
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase
import ro.elsalin.kopilot.domain.use_case.splash_screen.SplashUseCase
import ro.elsalin.kopilot.external.Resource
import javax.inject.Inject

@HiltViewModel
class MapNavigationViewModel @Inject constructor(
    private val mapUseCase: MapUseCase,
    private val splashUseCase: SplashUseCase,
    private val settingsUseCase: SettingsUseCase,
): ViewModel() {
    private val _poiItemsResponse = MutableStateFlow<Resource<AvailablePoisResponse>>(Resource.Empty)
    /**
     * Exposed as a read-only StateFlow so only this ViewModel writes it; a StateFlow keeps just
     * its latest value, so each new result replaces the previous one.
     */
    val poiItemResponse : StateFlow<Resource<AvailablePoisResponse>> = _poiItemsResponse
    private val _saveLocationResponse = MutableStateFlow<Resource<SaveLocationResponse>>(Resource.Empty)
    val saveLocationResponse : StateFlow<Resource<SaveLocationResponse>> = _saveLocationResponse


    /**
     * launch returns at once, so this returns before the request finishes. Callers read the result
     * from saveLocationResponse. Latitude is passed before longitude.
     */
    suspend fun saveLocation(token: String, latitude: String, longitude: String) {
        viewModelScope.launch {
            _saveLocationResponse.value = mapUseCase.saveLocation(token, latitude, longitude)
        }
    }



    suspend fun getRadiusPoiByServiceType(token: String,long: String,lat: String){
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared and the flow keeps whatever value it had.
        viewModelScope.launch {
            // Longitude comes before latitude here, the reverse of saveLocation; the bracketed
            // list string and the string "3" are the same on every call.
            _poiItemsResponse.value = mapUseCase.getRadiusPoiByServiceType(token,"[1,2,3,4,5]","3",long,lat)
        }
    }




}
