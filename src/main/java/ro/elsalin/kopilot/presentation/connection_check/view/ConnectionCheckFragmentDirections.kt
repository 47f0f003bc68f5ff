/*
 * Builds the navigation directions for moving from the connection check screen to the credentials
 * screen.
 */
package ro.elsalin.kopilot.presentation.connection_check.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

class ConnectionCheckFragmentDirections private constructor() {
  companion object {
    /**
     * Holds only the action id, with no arguments.
     */
    fun actionConnectionCheckFragmentToCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_connectionCheckFragment_to_credentialsFragment)
  }
}
