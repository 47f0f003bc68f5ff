/*
 * Reads the truck_3_tone row with id 1 and inserts or updates rows by primary key.
 */
package ro.elsalin.kopilot.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone

@Dao
interface Truck3ToneDao {
    /**
     * Gives null while no row with id 1 exists.
     */
    @Query("SELECT * FROM truck_3_tone WHERE id = 1")
    suspend fun getTruck(): Truck3Tone?

    @Upsert
    suspend fun upsertTruck(truck: Truck3Tone)
}
