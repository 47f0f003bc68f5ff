/*
 * Mutable holder of route-relevant vehicle measures and counts, each a nullable Int, plus a
 * non-null HERE SDK TruckType.
 */
package ro.elsalin.kopilot.domain.model

import com.here.sdk.transport.TruckType

data class UserRouteSettings (
    var vehicleAxles: Int?,
    var vehicleHeight: Int?,
    var trailerCount: Int?,
    var weight: Int?,
    var weightPerAxle: Int?,
    var width: Int?,
    var length: Int?,
    var personsInVehicle: Int?,
    var truckType: TruckType
)
