package ro.elsalin.kopilot.presentation.settings_vehicle.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ro.elsalin.kopilot.data.local.room.model.Truck18Tone
import ro.elsalin.kopilot.data.local.room.model.Truck3Tone
import ro.elsalin.kopilot.data.local.room.model.Truck40Tone
import ro.elsalin.kopilot.data.local.room.model.Truck7Tone
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase

/**
 * Thin pass-through to SettingsUseCase, with one getter and one upsert per truck class; a getter
 * gives the type's defaults while no row is stored. Each tonnage has its own type, so there is no
 * shared method. Every call suspends until the use case returns.
 */
@HiltViewModel
class VehicleSettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {

    suspend fun get3ToneTruck() = settingsUseCase.get3ToneTruck() ?: Truck3Tone(1, "", 1, 0, 0, 230, 3500, 3500, 210, 520)
    suspend fun get7ToneTruck() = settingsUseCase.get7ToneTruck() ?: Truck7Tone(1, "", 1, 0, 2, 230, 7500, 7100, 250, 911)
    suspend fun get18ToneTruck() = settingsUseCase.get18ToneTruck() ?: Truck18Tone(1, "", 1, 1, 2, 380, 12000, 8100, 250, 1000)
    /**
     * The return type is declared explicitly so the result can be logged at debug level and then
     * returned unchanged.
     */
    suspend fun get40ToneTruck(): Truck40Tone {
        val truck = settingsUseCase.get40ToneTruck() ?: Truck40Tone(1, "", 1, 1, 5, 400, 40000, 11500, 250, 1800)
        Log.d("debug truck", "get3ToneTruck() returned truck: $truck")
        return truck
    }
    /**
     * Upsert inserts the truck or replaces the stored one, and completes only after the use case
     * finishes.
     */
    suspend fun upsert3ToneTruck(truck: Truck3Tone) {
        settingsUseCase.upsert3ToneTruck(truck)
    }

    suspend fun upsert7ToneTruck(truck: Truck7Tone) {
        settingsUseCase.upsert7ToneTruck(truck)
    }

    suspend fun upsert18ToneTruck(truck: Truck18Tone) {
        settingsUseCase.upsert18ToneTruck(truck)
    }

    suspend fun upsert40ToneTruck(truck: Truck40Tone) {
        settingsUseCase.upsert40ToneTruck(truck)
    }

}
