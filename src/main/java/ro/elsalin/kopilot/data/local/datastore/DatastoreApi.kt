package ro.elsalin.kopilot.data.local.datastore

import android.app.Application
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DatastoreApi @Inject constructor(private val application: Application) {

    /**
     * edit suspends until the change is written.
     */
    suspend fun setString(key: String, value: String) {
        getDataStore(application.applicationContext).edit {
            it[PreferencesKeys.stringKey(key)] = value
        }
    }

    suspend fun setInt(key: String, value: Int) {
        getDataStore(application.applicationContext).edit {
            it[PreferencesKeys.intKey(key)] = value
        }
    }

    suspend fun setBoolean(key: String, value: Boolean) {
        getDataStore(application.applicationContext).edit {
            it[PreferencesKeys.booleanKey(key)] = value
        }
    }

    suspend fun getString(key: String): String? {
        return try {
            // first() reads one snapshot and stops collecting, so later writes are not seen.
            getDataStore(application.applicationContext).data.first()[PreferencesKeys.stringKey(key)]
        } catch (e: Exception) {
            // A failed read returns "none", unlike the null returned for an absent key, so callers
            // can tell the two cases apart.
            e.printStackTrace()
            "none"
        }
    }

    suspend fun getInt(key: String): Int? {
        return try {
            getDataStore(application.applicationContext).data.first()[PreferencesKeys.intKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            // Here failure and an absent key both yield null.
            null
        }
    }

    suspend fun getBoolean(key: String): Boolean? {
        return try {
            getDataStore(application.applicationContext).data.first()[PreferencesKeys.booleanKey(key)]
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read yields false, while an absent key yields null.
            false
        }
    }
}
