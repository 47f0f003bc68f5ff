/*
 * Mutable latitude and longitude pair, Serializable so Java serialization can carry it.
 */
package ro.elsalin.kopilot.domain.model

import java.io.Serializable

data class WaypointArg(
    var lat:Double,
    var long: Double
    ) : Serializable
