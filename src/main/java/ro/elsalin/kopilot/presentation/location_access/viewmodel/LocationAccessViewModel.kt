package ro.elsalin.kopilot.presentation.location_access.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class LocationAccessViewModel : ViewModel() {

    /**
     * Starts false, so GPS counts as off until setGpsStatus reports otherwise. StateFlow does not
     * re-emit an equal value.
     */
    private val _gpsStatus = MutableStateFlow(false)
    val gpsStatus: StateFlow<Boolean> = _gpsStatus

    /**
     * Sets the GPS status.
     *
     * @param status The status of the GPS.
     */
    fun setGpsStatus(status: Boolean) {
        _gpsStatus.value = status
    }

    /**
     * Likewise, permission counts as not granted until it is set.
     */
    private val _permissionStatus = MutableStateFlow(false)
    val permissionStatus: StateFlow<Boolean> = _permissionStatus

    /**
     * Sets the permission status.
     *
     * @param status The status of the permission.
     */
    fun setPermissionStatus(status: Boolean) {
        _permissionStatus.value = status
    }

}
