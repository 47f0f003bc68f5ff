/*
 * Reads and writes single typed values in one app-wide Preferences DataStore, addressed by plain
 * string key names. Every setter runs an edit transaction. Every getter takes one snapshot of the
 * store's data flow with first(), so reads suspend until the file has loaded.
 */
package ro.elsalin.kopilot.data.local.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ro.elsalin.kopilot.external.Constants

/**
 * The delegate keeps one DataStore per process for this file name. Opening a second DataStore on
 * the same file would fail, so all access goes through this property.
 */
private val Context.settingsDataStore by preferencesDataStore(Constants.PREFERENCES_NAME)

private fun getDataStore(context: Context) = context.settingsDataStore

/**
 * The application context is used so the store is not tied to any single screen.
 */
class DatastoreApi @Inject constructor(private val application: Application) {

    /**
     * edit suspends until the change is written to disk.
     */
    suspend fun setString(key: String, value: String) {
        getDataStore(application.applicationContext).edit {
            it[stringPreferencesKey(key)] = value
        }
    }

    suspend fun setInt(key: String, value: Int) {
        getDataStore(application.applicationContext).edit {
            it[intPreferencesKey(key)] = value
        }
    }

    suspend fun setBoolean(key: String, value: Boolean) {
        getDataStore(application.applicationContext).edit {
            it[booleanPreferencesKey(key)] = value
        }
    }

    suspend fun getString(key: String): String? {
        return try {
            // first() reads the current values once instead of observing them; a key that was
            // never set yields null.
            getDataStore(application.applicationContext).data.first()[stringPreferencesKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            "none"
        }
    }

    suspend fun getInt(key: String): Int? {
        return try {
            // A read failure is printed and returned as null, the same result as a missing key.
            getDataStore(application.applicationContext).data.first()[intPreferencesKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun getBoolean(key: String): Boolean? {
        return try {
            getDataStore(application.applicationContext).data.first()[booleanPreferencesKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
