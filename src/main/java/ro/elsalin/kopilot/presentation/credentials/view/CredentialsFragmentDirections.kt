/*
 * Supplies the navigation actions that lead away from the credentials screen, one function per
 * destination. Each returns an ActionOnlyNavDirections wrapping a generated action id, so the
 * navigation graph must declare that action from the credentials destination. No arguments are
 * passed with any of them.
 */
package ro.elsalin.kopilot.presentation.credentials.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class CredentialsFragmentDirections private constructor() {
    companion object {
        fun actionCredentialsFragmentToMapFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_mapFragment)

        fun actionCredentialsFragmentToResetPasswordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_resetPasswordFragment)

        fun actionCredentialsFragmentToLocationAccessFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_locationAccessFragment)

        fun actionCredentialsFragmentToSupportFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_supportFragment)

        fun actionCredentialsFragmentToOfflineMapsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_offlineMapsFragment)

        fun actionCredentialsFragmentToDispatcherStationsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_credentialsFragment_to_dispatcherStationsFragment)
    }
}
