/*
 * Builds the navigation requests that leave the route details screen. One request goes to map
 * navigation and carries route waypoints, ride waypoints and an integer nav type. Two
 * argument-less requests go to route settings and vehicle settings. The outer class cannot be
 * instantiated, so callers use the companion factories, and the navigation controller reads each
 * result's actionId and arguments.
 */
package ro.elsalin.kopilot.presentation.route_details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints

class RouteDetailsFragmentDirections private constructor() {
    /**
     * Kept private so callers only see NavDirections; being a data class, two requests with equal
     * waypoints and navType compare equal.
     */
    private data class ActionRouteDetailsFragmentToMapNavigationFragment(
        val routeWaypoints: RouteNavigationWaypoints,
        val rideWaypoints: RideNavigationWaypoints,
        val navType: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_routeDetailsFragment_to_mapNavigationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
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
                // navType is stored as given with no range check; for example, passing 2 puts 2
                // under "nav_type".
                result.putInt("nav_type", this.navType)
                return result
            }
    }

    companion object {
        fun actionRouteDetailsFragmentToMapNavigationFragment(
            routeWaypoints: RouteNavigationWaypoints,
            rideWaypoints: RideNavigationWaypoints,
            navType: Int
        ): NavDirections = ActionRouteDetailsFragmentToMapNavigationFragment(
                routeWaypoints,
                rideWaypoints,
                navType
            )

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionRouteDetailsFragmentToRouteSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_routeDetailsFragment_to_routeSettingsFragment)

        fun actionRouteDetailsFragmentToVehicleSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_routeDetailsFragment_to_vehicleSettingsFragment)
    }
}
