/*
 * Holds reset password screen state as StateFlows: the entered email, whether it passes
 * validation, and the latest reset request result. The view calls setEmail and then validateEmail
 * to refresh the check. It calls resetPassword to publish the use case's Resource, and
 * resetResponse to return that result to Empty.
 */
package ro.elsalin.kopilot.presentation.settings_reset_password.viewmodel

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ro.elsalin.kopilot.data.remote.dto.user.reset_password.ResetPasswordResponse
import ro.elsalin.kopilot.domain.use_case.reset_password_screen.ResetPasswordUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
): ViewModel(){

    private val emailRegex: Pattern = Patterns.EMAIL_ADDRESS

    private val _response = MutableStateFlow<Resource<ResetPasswordResponse>>(Resource.Empty)
    val response: StateFlow<Resource<ResetPasswordResponse>> = _response
    private val _email = MutableStateFlow("")
    private val _emailVerificationResult = MutableStateFlow(false)
    val emailVerificationResult: StateFlow<Boolean> = _emailVerificationResult

    fun setEmail(email: String)  {
        _email.value = email
    }
    /**
     * Uses the last value given to setEmail. An empty string gives false without running the
     * pattern.
     */
    fun validateEmail() {
        _emailVerificationResult.value = _email.value.isNotEmpty() && emailRegex.matcher(_email.value).matches()
    }
    /**
     * Launches in viewModelScope and returns the Job at once. The use case result replaces
     * response when it finishes.
     */
    suspend fun resetPassword(email:String): Job = viewModelScope.launch {
        _response.value = resetPasswordUseCase.resetPassword(email)
    }
    fun resetResponse(){
        _response.value = Resource.Empty
    }

}
