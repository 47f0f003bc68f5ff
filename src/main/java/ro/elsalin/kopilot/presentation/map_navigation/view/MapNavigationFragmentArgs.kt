/*
 * Carries the map navigation screen's three arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "route_waypoints", "ride_waypoints" and "nav_type". The two
 * writers store each waypoint object as Parcelable when its class implements that, else as
 * Serializable, else they throw. The two readers look up the same keys and reject any that is
 * missing or null, so both sides must agree on the key strings. The waypoint checks test declared
 * classes rather than instances, so every call takes the same branch.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ro.elsalin.kopilot.domain.model.RideNavigationWaypoints
import ro.elsalin.kopilot.domain.model.RouteNavigationWaypoints

data class MapNavigationFragmentArgs(
  val routeWaypoints: RouteNavigationWaypoints,
  val rideWaypoints: RideNavigationWaypoints,
  val navType: Int,
) : NavArgs {
  /**
   * Builds a new Bundle on each call; Parcelable is tried before Serializable, so a waypoint class
   * implementing both is stored as Parcelable.
   */
  fun toBundle(): Bundle {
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
    // nav_type is stored as a primitive int, which is why fromBundle reads it back with getInt.
    result.putInt("nav_type", this.navType)
    return result
  }

  /**
   * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, so
   * fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
      result.set("route_waypoints", this.routeWaypoints as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
      result.set("route_waypoints", this.routeWaypoints as Serializable)
    } else {
      throw UnsupportedOperationException(RouteNavigationWaypoints::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
      result.set("ride_waypoints", this.rideWaypoints as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
      result.set("ride_waypoints", this.rideWaypoints as Serializable)
    } else {
      throw UnsupportedOperationException(RideNavigationWaypoints::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The Int is stored boxed, which lets fromSavedStateHandle tell a stored null apart from a
    // real value.
    result.set("nav_type", this.navType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapNavigationFragmentArgs {
      // Points the Bundle at this class's own class loader before any value is read, so that
      // unparcelling can resolve the app's waypoint classes.
      bundle.classLoader = MapNavigationFragmentArgs::class.java.classLoader
      val __routeWaypoints : RouteNavigationWaypoints?
      if (bundle.containsKey("route_waypoints")) {
        // This type test only confirms that the class is storable; the value itself is read with
        // the untyped get and then cast, so an entry of another type fails at the cast.
        if (Parcelable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java) || Serializable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
          __routeWaypoints = bundle.get("route_waypoints") as RouteNavigationWaypoints?
        } else {
          throw UnsupportedOperationException(RouteNavigationWaypoints::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // containsKey is also true for a key stored with null, so a present but null entry is
        // rejected here, apart from the missing-key case below.
        if (__routeWaypoints == null) {
          throw IllegalArgumentException("Argument \"route_waypoints\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"route_waypoints\" is missing and does not have an android:defaultValue")
      }
      val __rideWaypoints : RideNavigationWaypoints?
      if (bundle.containsKey("ride_waypoints")) {
        if (Parcelable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java) || Serializable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
          __rideWaypoints = bundle.get("ride_waypoints") as RideNavigationWaypoints?
        } else {
          throw UnsupportedOperationException(RideNavigationWaypoints::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rideWaypoints == null) {
          throw IllegalArgumentException("Argument \"ride_waypoints\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ride_waypoints\" is missing and does not have an android:defaultValue")
      }
      val __navType : Int
      // getInt returns 0 for an absent key, so only this containsKey check makes nav_type
      // required; a stored 0 is still accepted as a valid value.
      if (bundle.containsKey("nav_type")) {
        __navType = bundle.getInt("nav_type")
      } else {
        throw IllegalArgumentException("Required argument \"nav_type\" is missing and does not have an android:defaultValue")
      }
      // Every path that reaches this point has found all three values non-null, so the nullable
      // locals are smart-cast into the non-null constructor parameters.
      return MapNavigationFragmentArgs(__routeWaypoints, __rideWaypoints, __navType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapNavigationFragmentArgs {
      val __routeWaypoints : RouteNavigationWaypoints?
      if (savedStateHandle.contains("route_waypoints")) {
        if (Parcelable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java) || Serializable::class.java.isAssignableFrom(RouteNavigationWaypoints::class.java)) {
          __routeWaypoints = savedStateHandle.get<RouteNavigationWaypoints?>("route_waypoints")
        } else {
          throw UnsupportedOperationException(RouteNavigationWaypoints::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__routeWaypoints == null) {
          throw IllegalArgumentException("Argument \"route_waypoints\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"route_waypoints\" is missing and does not have an android:defaultValue")
      }
      val __rideWaypoints : RideNavigationWaypoints?
      if (savedStateHandle.contains("ride_waypoints")) {
        if (Parcelable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java) || Serializable::class.java.isAssignableFrom(RideNavigationWaypoints::class.java)) {
          __rideWaypoints = savedStateHandle.get<RideNavigationWaypoints?>("ride_waypoints")
        } else {
          throw UnsupportedOperationException(RideNavigationWaypoints::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rideWaypoints == null) {
          throw IllegalArgumentException("Argument \"ride_waypoints\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ride_waypoints\" is missing and does not have an android:defaultValue")
      }
      // Unlike the Bundle path, nav_type is read as a nullable Int, because SavedStateHandle.get
      // returns a boxed value with no zero default; a stored null is rejected below.
      val __navType : Int?
      if (savedStateHandle.contains("nav_type")) {
        __navType = savedStateHandle.get<Int?>("nav_type")
        if (__navType == null) {
          throw IllegalArgumentException("Argument \"nav_type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"nav_type\" is missing and does not have an android:defaultValue")
      }
      // Same contract as fromBundle: the object is built only after all three keys were present
      // and non-null.
      return MapNavigationFragmentArgs(__routeWaypoints, __rideWaypoints, __navType)
    }
  }
}
