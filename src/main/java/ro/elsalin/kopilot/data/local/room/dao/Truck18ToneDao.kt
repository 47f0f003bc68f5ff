/*
 * Reads the truck_18_tone row with id 1 and inserts or updates rows by primary key.
 */
package ro.elsalin.kopilot.data.local.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone

@Dao
interface Truck18ToneDao {
    /**
     * Gives null while no row with id 1 exists.
     */
    @Query("SELECT * FROM truck_18_tone WHERE id = 1")
    suspend fun getTruck(): Truck18Tone?

    @Upsert
    suspend fun upsertTruck(truck: Truck18Tone)
}
