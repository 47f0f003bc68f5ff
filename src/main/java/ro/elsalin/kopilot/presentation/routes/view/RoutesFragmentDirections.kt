/*
 * Builds the navigation actions that leave the routes screen. A companion factory returns either a
 * plain action to the map or a private data class carrying a RouteDetails. That class's arguments
 * property packs the object into a Bundle under the key route_details each time navigation reads
 * it.
 */
package ro.elsalin.kopilot.presentation.routes.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ro.elsalin.kopilot.R
import ro.elsalin.kopilot.domain.model.RouteDetails

public class RoutesFragmentDirections private constructor() {
    /**
     * As a data class, two instances built from equal routeDetails compare equal and share a hash
     * code.
     */
    private data class ActionRoutesFragmentToRouteDetailsFragment(
        public val routeDetails: RouteDetails
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_routesFragment_to_routeDetailsFragment

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the class, not the instance, so the branch is the same for
                // every RouteDetails; if both interfaces were implemented, Parcelable would win.
                if (Parcelable::class.java.isAssignableFrom(RouteDetails::class.java)) {
                    result.putParcelable("route_details", this.routeDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RouteDetails::class.java)) {
                    result.putSerializable("route_details", this.routeDetails as Serializable)
                } else {
                    // Thrown when arguments is read, not when the directions object is created, so
                    // the failure shows up only at navigation time.
                    throw UnsupportedOperationException("${RouteDetails::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionRoutesFragmentToMapFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_routesFragment_to_mapFragment)

        /**
         * This is the only way to get the private data class; callers receive it typed as
         * NavDirections.
         */
        public fun actionRoutesFragmentToRouteDetailsFragment(routeDetails: RouteDetails):
                NavDirections = ActionRoutesFragmentToRouteDetailsFragment(routeDetails)
    }
}
