/*
 * Builds the argument-free navigation action that leaves the reset password screen for the
 * credentials screen.
 */
package ro.elsalin.kopilot.presentation.settings_reset_password.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

class ResetPasswordFragmentDirections private constructor() {
  companion object {
    fun actionResetPasswordFragmentToCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_credentialsFragment)
  }
}
