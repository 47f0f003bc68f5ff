/*
 * Room entity for truck_40_tone, holding a registration number, occupant and trailer counts, axle
 * count and size and weight figures.
 */
package ro.elsalin.kopilot.data.local.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Truck40Tone() yields the id 1 row that Truck40ToneDao reads.
 */
@Entity(tableName = "truck_40_tone")
data class Truck40Tone(
    @PrimaryKey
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
