/*
 * Holds one truck's registration and size limits as a Room row; every column has a default, so a
 * bare instance gets primary key 1.
 */
package ro.elsalin.kopilot.data.local.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "truck_7_tone")
data class Truck7Tone(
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
