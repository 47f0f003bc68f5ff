/*
 * Holds the splash screen's startup state and passes the screen's requests to SplashUseCase.
 * Construction starts two loads that publish whether the user is old and whether the user is
 * logged in into nullable StateFlows, where null means not loaded yet. The token check and
 * hardware logging are launched on viewModelScope and publish their results as Resource values
 * that start as Empty. Profile setters and getAuthToken instead suspend until the use case
 * returns.
 */
package ro.elsalin.kopilot.presentation.splash.viewmodel

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.splash_screen.SplashUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class SplashViewModel @Inject constructor(
  private val splashUseCase: SplashUseCase
) : ViewModel() {

    var token = ""
    private var currentUserAuthStatus: Boolean? = null
    /**
     * Holds the value loaded by loadUserIsOld, which is then copied into _userIsOld.
     */
    private var currentUserLoggedInAlready: Boolean? = null

    /**
     * Stays Empty until checkLogInToken stores a result, and resetResponse sets it back to Empty.
     */
    private val _userResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val userResponse: StateFlow<Resource<UserResponse>>
        get() = _userResponse

    private val _userProfileResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val userProfileResponse: StateFlow<Resource<UserResponse>>
        get() = _userProfileResponse
    private val _tokenResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val tokenResponse: StateFlow<Resource<UserResponse>> = _tokenResponse
    /**
     * Null until loadUserIsOld finishes, so collectors should act only on a non-null value.
     */
    private val _userIsOld = MutableStateFlow<Boolean?>(null)

    val userIsOld: StateFlow<Boolean?> = _userIsOld

    private val _userIsLoggedIn = MutableStateFlow<Boolean?>(null)

    val userIsLoggedIn: StateFlow<Boolean?> = _userIsLoggedIn

    private val _logHardwareResponse = MutableStateFlow<Resource<LogHardwareResponse>>(Resource.Empty)

    val logHardwareResponse: StateFlow<Resource<LogHardwareResponse>> = _logHardwareResponse

    /**
     * Kotlin runs init blocks and property initializers in declaration order. This block therefore
     * runs after the StateFlows declared above are assigned.
     */
    init {
        // Each loader launches its own coroutine, so neither waits for the other and the two flows
        // can turn non-null in either order.
        loadUserIsOld()
        loadUserIsLoggedIn()
    }



    suspend fun getAuthToken() = splashUseCase.getAuthToken()

    suspend fun updateUserLanguage(token: String, lang: String) {
        // The caller's suspension ends once this coroutine is launched, not when the update
        // finishes; the launched work is cancelled if the view model is cleared.
        viewModelScope.launch {
            splashUseCase.updateUserLanguage(token, lang)
        }
    }


    // Method to log hardware specifications to the API
    suspend fun logHardwareSpecifications(auth_token: String, vendor: String, manufacturer: String, model: String, app_version: String, sdk_number: String, android_version: String, device_version: String) {
        viewModelScope.launch {
            // Subscribers see the result through logHardwareResponse, not through this function's
            // return.
            _logHardwareResponse.value = splashUseCase.logHardwareSpecifications(auth_token, vendor, manufacturer, model, app_version, sdk_number, android_version, device_version)
        }
    }

    private fun loadUserIsOld() {
        viewModelScope.launch {
            currentUserLoggedInAlready = splashUseCase.getUserIsOld()
            _userIsOld.value = currentUserLoggedInAlready
        }
    }

    private fun loadUserIsLoggedIn() {
        viewModelScope.launch {
            currentUserAuthStatus = splashUseCase.getUserIsLoggedIn()
            _userIsLoggedIn.value = currentUserAuthStatus
        }
    }

    suspend fun setEmail(value: String){
        splashUseCase.setEmail(value)
    }

    suspend fun setUserName(value: String) {
        splashUseCase.setUserName(value)
    }

    suspend fun setPhoneNumber(value: String) {
        splashUseCase.setPhoneNumber(value)
    }

    /**
     * Returning the Job lets a caller join it to wait until _userResponse holds the check's
     * result.
     */
    suspend fun checkLogInToken(token: String): Job = viewModelScope.launch {
        _userResponse.value = splashUseCase.checkLoginToken(token)
    }




    // Function to reset the userResponse to an empty state
    fun resetResponse() {
        // StateFlow drops a value equal to the current one, so setting Empty between checks lets
        // an identical later response be emitted again.
        _userResponse.value = Resource.Empty
    }

    // Log Hardware functions:

    val manufacturer: String get() {
        return Build.MANUFACTURER
    }

    val model: String get() {
        return Build.MODEL
    }

    val androidVersion: String get() {
        // SDK_INT is the integer API level, so an API level of 34 gives "34".
        return Build.VERSION.SDK_INT.toString()
    }
}
