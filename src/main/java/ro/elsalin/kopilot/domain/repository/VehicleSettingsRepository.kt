/*
 * Declares storage for four truck weight classes, each with a getter and an upsert taking its own
 * Room model type. Getters are nullable, so callers must handle null.
 */
package ro.elsalin.kopilot.domain.repository

import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone

interface VehicleSettingsRepository {
    suspend fun getTruck18Tone(): Truck18Tone?
    suspend fun getTruck3Tone(): Truck3Tone?
    suspend fun getTruck40Tone(): Truck40Tone?
    suspend fun getTruck7Tone(): Truck7Tone?
    suspend fun upsertTruck18Tone(truck: Truck18Tone)
    /**
     * Upsert means insert or update, so repeated calls leave one record per class.
     */
    suspend fun upsertTruck3Tone(truck: Truck3Tone)
    suspend fun upsertTruck40Tone(truck: Truck40Tone)
    suspend fun upsertTruck7Tone(truck: Truck7Tone)
}
