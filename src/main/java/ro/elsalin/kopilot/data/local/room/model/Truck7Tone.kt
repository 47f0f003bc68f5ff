package ro.elsalin.kopilot.data.local.room.model

/**
 * Every field has a default, so Truck7Tone() needs no arguments.
 */
data class Truck7Tone(
    val id: Int = 1,
    val registrationNumber: String = "HDXXX",
    val personsInVehicle: Int = 1,
    val trailerCount: Int = 1,
    val axles: Int = 1,
    val height: Int = 1,
    val weight: Int = 1,
    val weightPerAxle: Int = 1,
    val width: Int = 1,
    val length: Int = 1
)
