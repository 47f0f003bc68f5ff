/*
 * Provides factory methods that build argument-free navigation directions from the map screen to
 * eight other destinations. Each method wraps one generated action ID in an
 * ActionOnlyNavDirections, which a caller hands to a NavController to navigate.
 */
package ro.elsalin.kopilot.presentation.map.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

/**
 * The private constructor means the class is never instantiated, so every direction is reached
 * through the companion object.
 */
class MapFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty arguments bundle, so the destination gets no extras
     * from this call.
     */
    fun actionMapFragmentToCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_credentialsFragment)

    fun actionMapFragmentToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_settingsFragment)

    fun actionMapFragmentToLocationAccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_locationAccessFragment)

    fun actionMapFragmentToRoutesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_routesFragment)

    fun actionMapFragmentToRidesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_ridesFragment)

    fun actionMapFragmentToVehicleSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_vehicleSettingsFragment)

    fun actionMapFragmentToRouteSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_routeSettingsFragment)

    fun actionMapFragmentToDispatcherStationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_dispatcherStationsFragment)
  }
}
