/*
 * Reads the truck_40_tone row with id 1 and inserts or updates rows by primary key.
 */
package ro.elsalin.kopilot.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone

@Dao
interface Truck40ToneDao {
    /**
     * Gives null while no row with id 1 exists.
     */
    @Query("SELECT * FROM truck_40_tone WHERE id = 1")
    suspend fun getTruck(): Truck40Tone?

    @Upsert
    suspend fun upsertTruck(truck: Truck40Tone)
}
