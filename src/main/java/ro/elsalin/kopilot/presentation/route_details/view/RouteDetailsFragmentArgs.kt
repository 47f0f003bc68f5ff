/*
 * Carries one required RouteDetails value under the "route_details" key, moving it into and out of
 * a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write the value, and fromBundle
 * and fromSavedStateHandle read it back into a new instance. Both writers pick Parcelable storage
 * before Serializable by checking the declared class at runtime. Every path throws when
 * RouteDetails is neither type, and the readers also throw when the key is missing or holds null.
 */
package ro.elsalin.kopilot.presentation.route_details.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ro.elsalin.kopilot.domain.model.RouteDetails

data class RouteDetailsFragmentArgs(
    val routeDetails: RouteDetails
) : NavArgs {
    /**
     * The cast warning is suppressed because the branch is chosen at runtime. When a type
     * implements both interfaces, the Parcelable branch wins because it is tested first.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // isAssignableFrom tests the declared class RouteDetails, not the instance, so the same
        // branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(RouteDetails::class.java)) {
            result.putParcelable("route_details", this.routeDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RouteDetails::class.java)) {
            result.putSerializable("route_details", this.routeDetails as Serializable)
        } else {
            throw UnsupportedOperationException(RouteDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and branch order as toBundle, so fromSavedStateHandle reads what this
     * writes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RouteDetails::class.java)) {
            result.set("route_details", this.routeDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RouteDetails::class.java)) {
            result.set("route_details", this.routeDetails as Serializable)
        } else {
            throw UnsupportedOperationException(RouteDetails::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouteDetailsFragmentArgs {
            // Setting the class loader lets the Bundle rebuild RouteDetails from the app's own
            // classes when it unparcels the value.
            bundle.setClassLoader(RouteDetailsFragmentArgs::class.java.classLoader)
            val __routeDetails : RouteDetails?
            if (bundle.containsKey("route_details")) {
                if (Parcelable::class.java.isAssignableFrom(RouteDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(RouteDetails::class.java)) {
                    // The untyped get followed by a cast reads the value back whichever of the two
                    // storage forms the writer used.
                    __routeDetails = bundle.get("route_details") as RouteDetails?
                } else {
                    throw UnsupportedOperationException(RouteDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, so the non-null constructor
                // parameter always gets a value.
                if (__routeDetails == null) {
                    throw IllegalArgumentException("Argument \"route_details\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no fallback value, so a missing key fails instead of producing
                // args.
                throw IllegalArgumentException("Required argument \"route_details\" is missing and does not have an android:defaultValue")
            }
            return RouteDetailsFragmentArgs(__routeDetails)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RouteDetailsFragmentArgs {
            val __routeDetails : RouteDetails?
            if (savedStateHandle.contains("route_details")) {
                if (Parcelable::class.java.isAssignableFrom(RouteDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(RouteDetails::class.java)) {
                    // Same rule as fromBundle: either storage form passes the check, and the typed
                    // get returns null for a null entry, which is rejected next.
                    __routeDetails = savedStateHandle.get<RouteDetails?>("route_details")
                } else {
                    throw UnsupportedOperationException(RouteDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__routeDetails == null) {
                    throw IllegalArgumentException("Argument \"route_details\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"route_details\" is missing and does not have an android:defaultValue")
            }
            return RouteDetailsFragmentArgs(__routeDetails)
        }
    }
}
