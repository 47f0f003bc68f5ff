/*
 * Navigation directions for the dispatcher stations screen: each companion function wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments, ready to hand to a
 * NavController.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

/**
 * The private constructor means only the companion functions are used, never an instance.
 */
class DispatcherStationsFragmentDirections private constructor() {
    companion object {
        fun actionDispatcherStationsFragmentToSettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dispatcherStationsFragment_to_settingsFragment)

        fun actionDispatcherStationsFragmentToCredentialsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dispatcherStationsFragment_to_credentialsFragment)

        fun actionDispatcherStationsFragmentToMapDispatcherFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_dispatcherStationsFragment_to_mapDispatcherFragment)
    }
}
