/*
 * Room database with one table per truck entity class, and a DAO getter for each table.
 */
package ro.elsalin.kopilot.data.local.room.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ro.elsalin.kopilot.data.local.room.dao.Truck18ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck3ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck40ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck7ToneDao
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone

/**
 * With schema version 1, no auto-migrations and no exported schema, changing an entity needs a
 * version bump plus a migration or a destructive fallback on the builder.
 */
@Database(
    entities = [Truck3Tone::class, Truck7Tone::class, Truck18Tone::class, Truck40Tone::class],
    version = 1,
    autoMigrations = [],
    exportSchema = false
)
/**
 * Room generates the subclass that implements these abstract DAO getters.
 */
abstract class TruckDatabase : RoomDatabase() {
    abstract fun getTruck3ToneDao(): Truck3ToneDao
    abstract fun getTruck7ToneDao(): Truck7ToneDao
    abstract fun getTruck18ToneDao(): Truck18ToneDao
    abstract fun getTruck40ToneDao(): Truck40ToneDao
}
