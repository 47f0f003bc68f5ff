/*
 * Ride waypoints kept as three mutable lists: coordinates, names and types.
 */
package ro.elsalin.kopilot.domain.model

import java.io.Serializable

data class RideNavigationWaypoints(
    var coordinatesList: ArrayList<WaypointArg>,
    var nameList: ArrayList<String>,
    var typeList: ArrayList<String>
) : Serializable
