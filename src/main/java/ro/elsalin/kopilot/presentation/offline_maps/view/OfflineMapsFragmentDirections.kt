/*
 * Builds the one navigation action from the offline maps screen to the location access screen; the
 * private constructor leaves only the companion factory to call.
 */
package ro.elsalin.kopilot.presentation.offline_maps.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class OfflineMapsFragmentDirections private constructor() {
  companion object {
    fun actionOfflineMapsFragmentToLocationAccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offlineMapsFragment_to_locationAccessFragment)
  }
}
