/*
 * Sends a password change through the injected use case, using the auth token from Stash, and
 * publishes the outcome as a read-only state flow. The flow starts at Resource.Empty and keeps
 * only the latest result, so each new call replaces the previous outcome.
 */
package ro.elsalin.kopilot.presentation.settings_change_password.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fxn.stash.Stash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.data.remote.dto.update_password.UpdatePasswordResponse
import ro.elsalin.kopilot.domain.use_case.update_password_screen.UpdatePasswordUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val useCase: UpdatePasswordUseCase
) : ViewModel() {


    private val _updatePasswordResponse = MutableStateFlow<Resource<UpdatePasswordResponse>>(
        Resource.Empty)
    val updatePasswordResponse: StateFlow<Resource<UpdatePasswordResponse>> = _updatePasswordResponse


    /**
     * The token is read from Stash on every call rather than cached, and the flow value is set
     * only once the use case returns inside the coroutine.
     */
    fun updatePassword(password: String): Job = viewModelScope.launch {
        _updatePasswordResponse.value = useCase.updatePassword(
            Stash.getString("auth_token"),
            password
        )
    }

}
