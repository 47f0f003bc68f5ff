/*
 * Builds the NavDirections for the three actions that leave the ride details screen. The map
 * navigation action carries two waypoint objects and an int navigation type, and these are packed
 * into a new Bundle each time its arguments are read. The route settings and vehicle settings
 * actions carry only their action id. The private constructor and private data class mean callers
 * obtain directions only through the companion factory methods.
 */
package ro.elsalin.kopilot.presentation.ride_details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints

class RideDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal waypoints and navType compare equal.
     */
    private data class ActionRideDetailsFragmentToMapNavigationFragment(
        val routeWaypoints: RouteNavigationWaypoints,
        val rideWaypoints: RideNavigationWaypoints,
        val navType: Int
    ) : NavDirections {
        /**
         * NavController uses this action id to find the destination and any options defined for
         * the action.
         */
        override val actionId: Int = R.id.action_rideDetailsFragment_to_mapNavigationFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Picks the put method by checking the declared type at runtime, trying Parcelable
                // before Serializable. A type implementing both is stored as Parcelable. A type
                // implementing neither throws UnsupportedOperationException when arguments is
                // read, not when the object is constructed.
                if (Parcelable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
                    result.putParcelable("route_waypoints", this.routeWaypoints as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
                    result.putSerializable("route_waypoints", this.routeWaypoints as Serializable)
                } else {
                    throw UnsupportedOperationException(RouteNavigationWaypoints::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
                    result.putParcelable("ride_waypoints", this.rideWaypoints as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
                    result.putSerializable("ride_waypoints", this.rideWaypoints as Serializable)
                } else {
                    throw UnsupportedOperationException(RideNavigationWaypoints::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // navType is stored as a plain int under nav_type, with no range check here.
                result.putInt("nav_type", this.navType)
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so the private implementing class stays
         * hidden from callers.
         */
        fun actionRideDetailsFragmentToMapNavigationFragment(
            routeWaypoints: RouteNavigationWaypoints,
            rideWaypoints: RideNavigationWaypoints,
            navType: Int
        ): NavDirections =
            ActionRideDetailsFragmentToMapNavigationFragment(routeWaypoints, rideWaypoints, navType)

        /**
         * ActionOnlyNavDirections carries only the action id, so its arguments bundle is empty.
         */
        fun actionRideDetailsFragmentToRouteSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rideDetailsFragment_to_routeSettingsFragment)

        fun actionRideDetailsFragmentToVehicleSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_rideDetailsFragment_to_vehicleSettingsFragment)
    }
}
