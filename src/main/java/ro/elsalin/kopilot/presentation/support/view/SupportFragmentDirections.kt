/*
 * Builds the navigation directions for leaving the support screen. Each factory returns an
 * action-only direction that carries just its action id, with no arguments.
 */
package ro.elsalin.kopilot.presentation.support.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class SupportFragmentDirections private constructor() {
  public companion object {
    public fun actionSupportFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_settingsFragment)

    public fun actionSupportFragmentToCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_credentialsFragment)
  }
}
