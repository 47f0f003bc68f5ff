/*
 * Gives the settings screen one factory per outgoing navigation action. Each companion function
 * wraps a fixed R.id action in an ActionOnlyNavDirections, so none of these destinations receives
 * arguments. The private constructor leaves the companion as the only entry point. Callers hand
 * the result to a NavController, and the id must be an action reachable from the current
 * destination in the navigation graph, or navigate throws at runtime.
 */
package ro.elsalin.kopilot.presentation.settings.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

public class SettingsFragmentDirections private constructor() {
    public companion object {
        /**
         * A new object is built on each call, and its arguments Bundle stays empty.
         */
        public fun actionSettingsFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_mapFragment)

        public fun actionSettingsFragmentToLanguageFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageFragment)

        public fun actionSettingsFragmentToCredentialsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_credentialsFragment)

        public fun actionSettingsFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_supportFragment)

        public fun actionSettingsFragmentToAccountSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_accountSettingsFragment)

        public fun actionSettingsFragmentToGeneralSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_generalSettingsFragment)

        public fun actionSettingsFragmentToVehicleSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_vehicleSettingsFragment)

        public fun actionSettingsFragmentToRouteSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_routeSettingsFragment)

        public fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)

        /**
         * This uses a different action id from the offline maps settings factory below, so callers
         * must pick the matching one.
         */
        public fun actionSettingsFragmentToOfflineMapsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_offlineMapsFragment)

        public fun actionSettingsFragmentToOfflineMapsSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_offlineMapsSettingsFragment)
    }
}
