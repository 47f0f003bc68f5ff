/*
 * Holds the region list for the offline maps settings screen in a StateFlow filled from
 * OfflineMapsSettingsManager, and can log the manager's installed maps.
 */
package ro.elsalin.kopilot.presentation.settings_offline_maps.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import com.here.sdk.maploader.Region
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager

@HiltViewModel
class OfflineMapsSettingsViewModel @Inject constructor (
    private val offlineMapsManager: OfflineMapsSettingsManager
) : ViewModel() {

    private val _maps = MutableStateFlow<List<Region>>(mutableListOf())
    val maps = _maps

    fun getListOfCountries() {
        offlineMapsManager.getMapList()

        // regionList is read right after getMapList returns, so the flow only holds what the
        // manager had stored by then.
        _maps.value = offlineMapsManager.regionList
    }

    fun getDownloadedMaps() {
        // The safe call skips logging when installedMaps is null.
        offlineMapsManager.installedMaps?.forEach {
            Log.d("debug HARTI DOWNLOADATE", it.toString())
        }
    }
}
