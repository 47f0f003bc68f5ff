/*
 * Holds the sign-in screen's state and forwards sign-in, token and device-report calls to
 * CredentialsUseCase. The sign-in and report calls start a coroutine in viewModelScope and publish
 * their Resource result into a StateFlow, which the screen observes instead of awaiting the call.
 * Typed username and password come in through setters and feed the submit-button flag. Device
 * details are read directly from android.os.Build.
 */
package ro.elsalin.kopilot.presentation.credentials.viewmodel

import android.os.Build
import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

import ro.elsalin.kopilot.data.remote.dto.log_hardware_response.LogHardwareResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.credentials_screen.CredentialsUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class CredentialsViewModel @Inject constructor(private val credentialsUseCase: CredentialsUseCase) : ViewModel() {
    /**
     * Starts as Resource.Empty and is overwritten by each sign-in result until resetResponse
     * restores Empty.
     */
    private val _userResponse = MutableStateFlow<Resource<UserResponse>>(Resource.Empty)
    val userResponse: StateFlow<Resource<UserResponse>> = _userResponse

    private val _userName = MutableStateFlow("")

    private val _password = MutableStateFlow("")

    private val _logHardwareResponse =
        MutableStateFlow<Resource<LogHardwareResponse>>(Resource.Empty)
    val logHardwareResponse: StateFlow<Resource<LogHardwareResponse>> = _logHardwareResponse

    /**
     * Recomputed whenever either input changes, but only the password decides it: "secret" gives
     * true, while "" or "   " gives false.
     */
    val isSubmitEnabled: Flow<Boolean> = combine(_userName, _password) { username, password ->
        (password.isNotBlank() && password.isNotEmpty())
    }

    /**
     * Returns the launched Job at once, so the outcome is seen only through userResponse.
     */
    suspend fun signInWithUsername(username: String, password: String) = viewModelScope.launch {
        _userResponse.value = credentialsUseCase.signInWithUsername(username, password)
    }

    fun getManufacturer(): String = Build.MANUFACTURER

    fun getModel(): String = Build.MODEL

    /**
     * The API level as text, for example "33".
     */
    fun getAndroidVersion() = Build.VERSION.SDK_INT.toString()

    suspend fun logHardwareSpecifications(
        token: String,
        brand: String,
        manufacturer: String,
        model: String,
        version: String,
        versionCode: String,
        android: String,
        phoneModel: String
    ) {
        // Each response replaces logHardwareResponse, so only the latest report's result is kept.
        viewModelScope.launch {
            val response = credentialsUseCase.logHardwareSpecifications(
                token,
                brand,
                manufacturer,
                model,
                version,
                versionCode,
                android,
                phoneModel
            )
            _logHardwareResponse.value = response
            Log.d("debug", response.toString())
        }
    }

    /**
     * Returns the Job at once; the token call finishes later inside viewModelScope.
     */
    suspend fun setAuthToken(token: String) = viewModelScope.launch {
        credentialsUseCase.setAuthToken(token)
    }

    suspend fun getAuthToken() = credentialsUseCase.getAuthToken()

    fun setUserName(name: String) {
        _userName.value = name
    }

    fun setPassword(password: String) {
        _password.value = password
    }

    fun resetResponse() {
        _userResponse.value = Resource.Empty
    }
}
