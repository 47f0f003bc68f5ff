/*
 * Holds the support screen's state. A send stores the use case's result in a state flow that
 * starts as Resource.Empty. The email and phone inputs feed a combined flag that enables
 * submission. Both inputs start empty, so the flag's first value is false until the setters are
 * called.
 */
package ro.elsalin.kopilot.presentation.support.viewmodel

import android.util.Patterns

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.data.remote.dto.send_support_response.SendSupportResponse
import ro.elsalin.kopilot.domain.use_case.support_screen.SupportUseCase
import ro.elsalin.kopilot.external.Resource

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val supportUseCase: SupportUseCase
) : ViewModel() {

  private val _supportResponse = MutableStateFlow<Resource<SendSupportResponse>>(Resource.Empty)
  val supportResponse: StateFlow<Resource<SendSupportResponse>> = _supportResponse

  /**
   * Returns the Job at once, without waiting. supportResponse is replaced only when the use case
   * returns, so observers should watch the flow, not this call.
   */
  suspend fun sendSupport(email: String, phone: String, message: String, title: String): Job {
    return viewModelScope.launch {
      _supportResponse.value = supportUseCase.sendSupportRequest(email, phone, message, title)
    }
  }

  //-------SUPPORT FORM VALIDATION-------//
  private val emailRegex = Patterns.EMAIL_ADDRESS

  private val email = MutableStateFlow("")
  private val phoneNumber = MutableStateFlow("")

  fun setEmail(value: String) {
    email.value = value
  }

  fun setPhoneNumber(value: String) {
    phoneNumber.value = value
  }

  val isSubmitEnabled: Flow<Boolean> = combine(email, phoneNumber) { email: String, phoneNumber: String ->
    val isEmailCorrect: Boolean = emailRegex.toRegex().matches(email)
    // Only the length is checked, so any characters pass: "12345" fails and "123456" passes.
    val isPhoneNumberCorrect: Boolean = phoneNumber.length > 5
    val isButtonClickable: Boolean =
        isEmailCorrect and isPhoneNumberCorrect
    return@combine isButtonClickable
  }

  //-------CHECK IF AUTH USES USERNAME-------//

  private suspend fun getAuthType(): String {
    return supportUseCase.getAuthType()
  }

  /**
   * Any auth type other than exactly "username", including an empty string, is reported as "none".
   */
  suspend fun checkAuthenticationType(): String {
    val result: String = getAuthType()
    if (result == "username") {
      return "username"
    }
    return "none"
  }

}
