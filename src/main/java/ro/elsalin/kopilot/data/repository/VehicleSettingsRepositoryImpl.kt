/*
 * Gives the app one place to load and save settings for four truck weight classes, and each class
 * has its own Room DAO. Every method passes straight through to the matching DAO, with no caching
 * or mapping in between. A getter returns null when its DAO has no stored truck, so callers must
 * supply their own defaults.
 */
package ro.elsalin.kopilot.data.repository

import javax.inject.Inject
import ro.elsalin.kopilot.data.local.room.dao.Truck18ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck3ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck40ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck7ToneDao
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone
import ro.elsalin.kopilot.domain.repository.VehicleSettingsRepository

class VehicleSettingsRepositoryImpl @Inject constructor(
    private val truck3ToneDao: Truck3ToneDao,
    private val truck7ToneDao: Truck7ToneDao,
    private val truck18ToneDao: Truck18ToneDao,
    private val truck40ToneDao: Truck40ToneDao
): VehicleSettingsRepository {

    /**
     * A null result means no 3-tone truck has been saved yet.
     */
    override suspend fun getTruck3Tone(): Truck3Tone? {
        return truck3ToneDao.getTruck()
    }

    /**
     * Writes go straight to the DAO, and that DAO decides how a clash with an existing row is
     * resolved.
     */
    override suspend fun upsertTruck3Tone(truck: Truck3Tone) {
        truck3ToneDao.upsertTruck(truck)
    }

    override suspend fun getTruck7Tone(): Truck7Tone? {
        return truck7ToneDao.getTruck()
    }

    override suspend fun upsertTruck7Tone(truck: Truck7Tone) {
        truck7ToneDao.upsertTruck(truck)
    }

    override suspend fun getTruck18Tone(): Truck18Tone? {
        return truck18ToneDao.getTruck()
    }

    override suspend fun upsertTruck18Tone(truck: Truck18Tone) {
        truck18ToneDao.upsertTruck(truck)
    }

    override suspend fun getTruck40Tone(): Truck40Tone? {
        return truck40ToneDao.getTruck()
    }

    override suspend fun upsertTruck40Tone(truck: Truck40Tone) {
        truck40ToneDao.upsertTruck(truck)
    }
}
