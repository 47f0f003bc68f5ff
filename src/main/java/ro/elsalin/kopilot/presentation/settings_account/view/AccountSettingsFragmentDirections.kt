/*
 * Supplies the navigation action that leads from the account settings screen to the
 * change-password screen, as a NavDirections object with no arguments.
 */
package ro.elsalin.kopilot.presentation.settings_account.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class AccountSettingsFragmentDirections private constructor() {
  companion object {
    fun actionAccountSettingsFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountSettingsFragment_to_changePasswordFragment)
  }
}
