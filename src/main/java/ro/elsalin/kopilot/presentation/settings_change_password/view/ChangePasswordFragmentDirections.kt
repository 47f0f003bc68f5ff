/*
 * Builds the argument-free navigation action that moves from the change-password screen to the
 * reset-password screen.
 */
package ro.elsalin.kopilot.presentation.settings_change_password.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class ChangePasswordFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     */
    public fun actionChangePasswordFragmentToResetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_resetPasswordFragment)
  }
}
