/*
 * Checks three data-layer pieces on their own, outside any screen. safeApiCall is given a block
 * that returns, one that throws an HttpException and a real API call to a port with no listener.
 * The four truck DAOs run on an in-memory Room database. DatastoreApi writes values and reads them
 * back.
 */
package ro.elsalin.kopilot.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response
import ro.elsalin.kopilot.data.local.datastore.DatastoreApi
import ro.elsalin.kopilot.data.local.room.db.TruckDatabase
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone
import ro.elsalin.kopilot.data.repository.BaseRepository
import ro.elsalin.kopilot.di.AppModules
import ro.elsalin.kopilot.external.Resource

/** The rules the jobs rest on in data/: safeApiCall's three outcomes, Room rows, DataStore values. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * An empty anonymous subclass is enough to call safeApiCall without a real repository.
     */
    private val repository = object : BaseRepository() {}

    @Test
    fun safeApiCallTellsSuccessHttpErrorAndFailedConnectionApart() = runBlocking {
        assertEquals(Resource.Success("body"), repository.safeApiCall { "body" })

        // A 503 with a body must come back as a non-network failure carrying the status code and
        // the error body.
        val http = repository.safeApiCall { throw HttpException(Response.error<String>(503, "down".toResponseBody())) }
        http as Resource.Failure
        assertEquals(false, http.isNetworkError)
        assertEquals(503, http.errorCode)
        assertEquals("down", http.errorBody?.string())

        // The app's own API client, pointed at a port where nothing listens.
        val url = System.getProperty("kopilot.api.url")
        // Nothing listens on port 9 of the loopback address. The client is built after the
        // property is set, so it takes the changed URL.
        System.setProperty("kopilot.api.url", "http://127.0.0.1:9")
        try {
            val api = AppModules.provideKopilotApi()
            val offline = repository.safeApiCall { api.login("ana.driver", "ana123") }
            // A refused connection gives isNetworkError true, with no code and no body.
            assertEquals(Resource.Failure(true, null, null), offline)
        } finally {
            // Restored in finally, even when an assertion fails, so later tests that build clients
            // from this property still reach the server.
            System.setProperty("kopilot.api.url", url)
        }
    }

    @Test
    fun eachTruckTypeKeepsItsOwnUpsertedRow() = runBlocking {
        // In memory, so each run starts with empty tables and nothing remains after close.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), TruckDatabase::class.java).build()
        db.getTruck3ToneDao().upsertTruck(Truck3Tone(height = 230, axles = 2))
        db.getTruck7ToneDao().upsertTruck(Truck7Tone(height = 300, axles = 2))
        db.getTruck18ToneDao().upsertTruck(Truck18Tone(height = 380, axles = 3))
        db.getTruck40ToneDao().upsertTruck(Truck40Tone(height = 400, axles = 5))
        // A second upsert of the same row replaces it.
        db.getTruck40ToneDao().upsertTruck(Truck40Tone(height = 410, axles = 5))

        // Each DAO returns its own type's row, so the four tables do not overwrite one another.
        // The 40-tonne row must read 410, the second upsert, not 400.
        assertEquals(Truck3Tone(height = 230, axles = 2), db.getTruck3ToneDao().getTruck())
        assertEquals(Truck7Tone(height = 300, axles = 2), db.getTruck7ToneDao().getTruck())
        assertEquals(Truck18Tone(height = 380, axles = 3), db.getTruck18ToneDao().getTruck())
        assertEquals(Truck40Tone(height = 410, axles = 5), db.getTruck40ToneDao().getTruck())
        db.close()
    }

    @Test
    fun dataStoreReadsBackWhatWasSet() = runBlocking {
        // Every value is read back through the same instance right after it is set.
        val store = DatastoreApi(ApplicationProvider.getApplicationContext<Application>())
        store.setString("username", "ana.driver")
        store.setInt("is_dispatcher", 1)
        store.setBoolean("user_is_old", true)
        assertEquals("ana.driver", store.getString("username"))
        assertEquals(1, store.getInt("is_dispatcher"))
        assertTrue(store.getBoolean("user_is_old")!!)
    }
}
