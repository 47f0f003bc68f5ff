/*
 * Holds the settings screen's state as three StateFlows of Resource values, for sign-out, the
 * profile fetch and the language update, each starting at Resource.Empty. On creation it reads the
 * stored auth token on the IO dispatcher and fetches the profile with it. Other calls come from
 * the screen and are forwarded to SettingsUseCase. The profile and language-update results can be
 * set back to Empty.
 */
package ro.elsalin.kopilot.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fxn.stash.Stash
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.elsalin.kopilot.data.remote.dto.user.sign_out.SignOutResponse
import ro.elsalin.kopilot.data.remote.dto.user.user.UserResponse
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {
    private val _signOutResponse: MutableStateFlow<Resource<SignOutResponse>> =
        MutableStateFlow(Resource.Empty)
    val signOutResponse: StateFlow<Resource<SignOutResponse>> = _signOutResponse

    private val _profileResponse: MutableStateFlow<Resource<UserResponse>> =
        MutableStateFlow(Resource.Empty)
    val profileResponse: StateFlow<Resource<UserResponse>> = _profileResponse

    private val _updateProfileResponse: MutableStateFlow<Resource<UserResponse>> =
        MutableStateFlow(Resource.Empty)
    val updateProfileResponse: StateFlow<Resource<UserResponse>> = _updateProfileResponse

    /**
     * Stays empty until the init coroutine has read Stash, and remains "" if no token was stored.
     */
    var token = ""

    init {
        // Load the stored auth token and fetch the profile with it
        viewModelScope.launch(Dispatchers.IO) {
            token = Stash.getString("auth_token", "")
            getProfile(token)
        }
    }

    /**
     * Collectors see Loading first, then the use case's result. The call only launches a coroutine
     * and returns its Job without waiting for it.
     */
    suspend fun updateUserLanguage(token: String, language: String) = viewModelScope.launch {
        _updateProfileResponse.value = Resource.Loading
        _updateProfileResponse.value = settingsUseCase.updateUserLanguage(token, language)
    }

    fun resetUpdateUserLanguageResponse() {
        _updateProfileResponse.value = Resource.Empty
    }

    suspend fun signOutWithUsername(token: String) = viewModelScope.launch {
        // The request completes even when the screen has already left and cleared this view model.
        _signOutResponse.value = withContext(NonCancellable) { settingsUseCase.signOutWithUsername(token) }
        // Runs after the sign-out result has been published, whatever kind of Resource that result
        // is.
        settingsUseCase.setAuthTypeToNone()
    }

    suspend fun getProfile(token: String?) = viewModelScope.launch {
        // A null token makes let yield null, so !! throws NullPointerException inside the launched
        // coroutine.
        _profileResponse.value = token?.let { settingsUseCase.getProfile(it) }!!
    }

    suspend fun getAuthToken(): String {
        return settingsUseCase.getAuthToken()
    }

    private suspend fun getAuthType(): String {
        return settingsUseCase.getAuthType()
    }

    /**
     * Clears only the profile result; the sign-out and language-update flows keep their values.
     */
    fun resetResponse() {
        _profileResponse.value = Resource.Empty
    }

    suspend fun setEmail(value: String) {
        settingsUseCase.setEmail(value)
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
     * Despite the name, this stores false as the logged-in flag.
     */
    suspend fun setUserIsLoggedIn(): Job = viewModelScope.launch {
        settingsUseCase.setUserIsLoggedIn(false)
    }
}
