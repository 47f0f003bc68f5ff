/*
 * Builds NavDirections for the three actions leading away from the general settings screen, each
 * wrapping an action id without arguments in ActionOnlyNavDirections. The fragment shown here
 * navigates with these same action ids directly. The private constructor leaves the companion
 * functions as the way to use the class.
 */
package ro.elsalin.kopilot.presentation.settings_general.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class GeneralSettingsFragmentDirections private constructor() {
  companion object {
    fun actionGeneralSettingsFragmentToLanguageSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_languageSettingsFragment)

    fun actionGeneralSettingsFragmentToVehicleSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_vehicleSettingsFragment)

    fun actionGeneralSettingsFragmentToRouteSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettingsFragment_to_routeSettingsFragment)
  }
}
