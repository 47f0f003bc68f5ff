/*
 * Supplies app-wide singletons to Hilt: a Retrofit-built KopilotApi, one
 * OfflineMapsSettingsManager that is also handed out as OfflineMapsManager, and a Room
 * TruckDatabase. Four unscoped DAO providers all draw from that single database.
 */
package ro.elsalin.kopilot.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import ro.elsalin.kopilot.data.local.room.dao.Truck18ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck3ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck40ToneDao
import ro.elsalin.kopilot.data.local.room.dao.Truck7ToneDao
import ro.elsalin.kopilot.data.local.room.db.TruckDatabase
import ro.elsalin.kopilot.data.remote.api.KopilotApi
import ro.elsalin.kopilot.presentation.offline_maps.utils.OfflineMapsManager
import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager

@Module
@InstallIn(SingletonComponent::class)
object AppModules {

    @Singleton
    @Provides
    fun provideKopilotApi(): KopilotApi {
        // The base URL comes from the JVM system property kopilot.api.url, falling back to the
        // given default when it is unset. Gson converts request and response bodies. The logging
        // interceptor keeps its default level, which is NONE.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("kopilot.api.url", "https://api.example"))
            .addConverterFactory(
                GsonConverterFactory.create()
            )
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor())
                    .build()
            )
            .build().create(KopilotApi::class.java)
    }


    @Singleton
    @Provides
    fun provideOfflineMapManager(offlineMapsSettingsManager: OfflineMapsSettingsManager): OfflineMapsManager {
        // The settings manager itself is returned, so both types resolve to the same singleton
        // instance, which requires OfflineMapsSettingsManager to be a subtype of
        // OfflineMapsManager.
        return offlineMapsSettingsManager
    }


    @Singleton
    @Provides
    fun provideOfflineMapSettingsManager(): OfflineMapsSettingsManager {
        return OfflineMapsSettingsManager()
    }

    @Singleton
    @Provides
    fun provideTruckDatabase(@ApplicationContext appContext: Context): TruckDatabase {
        // The application context keeps the singleton database from holding on to any Activity,
        // and every DAO shares the one "truck_database" file.
        return Room.databaseBuilder(
            appContext,
            TruckDatabase::class.java,
            "truck_database"
        ).build()
    }

    /**
     * Unscoped, so each injection calls the getter again on the singleton database.
     */
    @Provides
    fun provideTruck3ToneDao(truckDatabase: TruckDatabase): Truck3ToneDao {
        return truckDatabase.getTruck3ToneDao()
    }

    @Provides
    fun provideTruck7ToneDao(truckDatabase: TruckDatabase): Truck7ToneDao {
        return truckDatabase.getTruck7ToneDao()
    }

    @Provides
    fun provideTruck18ToneDao(truckDatabase: TruckDatabase): Truck18ToneDao {
        return truckDatabase.getTruck18ToneDao()
    }

    @Provides
    fun provideTruck40ToneDao(truckDatabase: TruckDatabase): Truck40ToneDao {
        return truckDatabase.getTruck40ToneDao()
    }
}
