/*
 * Holds the account settings screen's profile state and forwards reads and writes of account
 * fields to the settings use case. On creation it reads the stored auth token and then requests
 * the profile, publishing the result through a read-only StateFlow that starts as Resource.Empty.
 * resetResponse puts that flow back to Empty.
 */
package ro.elsalin.kopilot.presentation.settings_account.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {

    private val _userProfileResponse =
        MutableStateFlow<Resource<UserResponse>>(Resource.Empty)

    val userProfileResponse: StateFlow<Resource<UserResponse>> = _userProfileResponse

    init {
        viewModelScope.launch {
            // The token read must complete before getProfile runs, because the profile request is
            // made with that token.
            val token = getAuthToken()
            getProfile(token)
        }
    }

    /**
     * Returns the launched Job without waiting for it. The result appears in userProfileResponse
     * once the request completes; without a token nothing is requested and the state stays.
     */
    suspend fun getProfile(token: String?): Job = viewModelScope.launch {
        val response = token?.let {
            settingsUseCase.getProfile(it)
        }
        response?.let { _userProfileResponse.value = it }
    }

    /**
     * Each getter and setter below only delegates to the use case and suspends until it returns;
     * none of them changes userProfileResponse.
     */
    suspend fun getAuthToken() = settingsUseCase.getAuthToken()

    suspend fun getEmail() = settingsUseCase.getEmail()

    suspend fun getPassword() = settingsUseCase.getPassword()

    suspend fun getPhoneNumber() = settingsUseCase.getPhoneNumber()

    suspend fun getUsername() = settingsUseCase.getUsername()

    suspend fun getFullName() = settingsUseCase.getFullName()

    suspend fun setEmail(value: String) {
        settingsUseCase.setEmail(value)
    }

    suspend fun setPassword(value: String) {
        settingsUseCase.setPassword(value)
    }

    suspend fun setFullname(value: String) {
        settingsUseCase.setFullName(value)
    }

    suspend fun setUserName(value: String) {
        settingsUseCase.setUserName(value)
    }

    suspend fun setPhoneNumber(value: String) {
        settingsUseCase.setPhoneNumber(value)
    }

    /**
     * A getProfile job that is still running can overwrite this Empty value once its response
     * arrives.
     */
    fun resetResponse() {
        _userProfileResponse.value = Resource.Empty
    }
}
