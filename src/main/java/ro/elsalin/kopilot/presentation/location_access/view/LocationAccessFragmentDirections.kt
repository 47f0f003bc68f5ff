/*
 * Supplies navigation directions from the location access screen, one to the map screen and one to
 * the dispatcher stations screen.
 */
package ro.elsalin.kopilot.presentation.location_access.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class LocationAccessFragmentDirections private constructor() {
  public companion object {
    public fun actionLocationAccessFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationAccessFragment_to_mapFragment)

    public fun actionLocationAccessFragmentToDispatcherStationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationAccessFragment_to_dispatcherStationsFragment)
  }
}
