/*
 * Builds navigation actions out of the rides screen: an argument-free one toward the map screen
 * and one that carries four ride strings toward the details screen. Callers take a NavDirections
 * from the companion factories and hand it to a NavController, which reads actionId and then
 * arguments.
 */
package ro.elsalin.kopilot.presentation.rides.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

class RidesFragmentDirections private constructor() {
  private data class ActionRidesFragmentToRideDetailsFragment(
    val uuid: String = " ",
    val name: String = " ",
    val towNumber: String = " ",
    val truckNumber: String = " "
  ) : NavDirections {
    override val actionId: Int = R.id.action_ridesFragment_to_rideDetailsFragment

    /**
     * A new Bundle is built on every read, and the receiving screen must read these exact keys;
     * for example, towNumber travels as tow_number.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        result.putString("name", this.name)
        result.putString("tow_number", this.towNumber)
        result.putString("truck_number", this.truckNumber)
        return result
      }
  }

  companion object {
    public fun actionRidesFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ridesFragment_to_mapFragment)

    public fun actionRidesFragmentToRideDetailsFragment(
      uuid: String = " ",
      name: String = " ",
      towNumber: String = " ",
      truckNumber: String = " "
    ): NavDirections = ActionRidesFragmentToRideDetailsFragment(uuid, name, towNumber, truckNumber)
  }
}
