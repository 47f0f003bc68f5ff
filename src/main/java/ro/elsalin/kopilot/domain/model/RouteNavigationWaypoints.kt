/*
 * Route waypoints with coordinates, names, types and nullable refuel values, held as mutable
 * lists.
 */
package ro.elsalin.kopilot.domain.model

import java.io.Serializable

data class RouteNavigationWaypoints(
    var coordinatesList: ArrayList<WaypointArg>,
    var nameList: ArrayList<String>,
    var typeList: ArrayList<String>,
    var refuelValueList: ArrayList<Int?>
) : Serializable
