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
import ro.elsalin.kopilot.external.Constants

/**
 * Thin pass-through to SettingsUseCase, with one getter and one upsert per truck class; a getter
 * gives the type's defaults while no row is stored. Each tonnage has its own type, so there is no
 * shared method. Every call suspends until the use case returns.
 */
@HiltViewModel
class VehicleSettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {

    suspend fun get3ToneTruck() = settingsUseCase.get3ToneTruck() ?: DEFAULT_TRUCK_3_TONE
    suspend fun get7ToneTruck() = settingsUseCase.get7ToneTruck() ?: DEFAULT_TRUCK_7_TONE
    suspend fun get18ToneTruck() = settingsUseCase.get18ToneTruck() ?: DEFAULT_TRUCK_18_TONE
    /**
     * The return type is declared explicitly so the result can be logged at debug level and then
     * returned unchanged.
     */
    suspend fun get40ToneTruck(): Truck40Tone {
        val truck = settingsUseCase.get40ToneTruck() ?: DEFAULT_TRUCK_40_TONE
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

    companion object {
        // Positional order: id, registration number, persons, trailers, axles, height, weight,
        // weight per axle, width, length. For truck3 that is id 1, empty registration, 1 person,
        // 0 trailers, 0 axles, 230 cm high, 3500 kg, 3500 kg per axle, 210 cm wide, 520 cm long,
        // with units taken from the field hints.
        val DEFAULT_TRUCK_3_TONE = Truck3Tone(
            1, "", 1,
            Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_TRAILER_COUNT, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_AXLES,
            Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_HEIGHT, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT,
            Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT_PER_AXLE, Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_WIDTH,
            Constants.VEHICLE_DEFAULT_PRESET_35_VEHICLE_TOTAL_LENGTH
        )
        val DEFAULT_TRUCK_7_TONE = Truck7Tone(
            1, "", 1,
            Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_TRAILER_COUNT, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_AXLES,
            Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_HEIGHT, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT,
            Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT_PER_AXLE, Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_WIDTH,
            Constants.VEHICLE_DEFAULT_PRESET_75_VEHICLE_TOTAL_LENGTH
        )
        val DEFAULT_TRUCK_18_TONE = Truck18Tone(
            1, "", 1,
            Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_TRAILER_COUNT, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_AXLES,
            Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_HEIGHT, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT,
            Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT_PER_AXLE, Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_WIDTH,
            Constants.VEHICLE_DEFAULT_PRESET_12_VEHICLE_TOTAL_LENGTH
        )
        val DEFAULT_TRUCK_40_TONE = Truck40Tone(
            1, "", 1,
            Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TRAILER_COUNT, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_AXLES,
            Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT,
            Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT_PER_AXLE, Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_WIDTH,
            Constants.VEHICLE_DEFAULT_PRESET_40_VEHICLE_TOTAL_LENGTH
        )
    }
}
