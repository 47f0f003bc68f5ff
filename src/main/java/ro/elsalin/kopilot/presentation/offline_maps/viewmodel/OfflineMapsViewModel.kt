/*
 * Keeps the list of downloadable map regions for the offline maps screen and publishes it through
 * a state flow that the view collects.
 */
package ro.elsalin.kopilot.presentation.offline_maps.viewmodel

import androidx.lifecycle.ViewModel

import com.here.sdk.maploader.Region

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ro.elsalin.kopilot.presentation.settings_offline_maps.utils.OfflineMapsSettingsManager

@HiltViewModel
class OfflineMapsViewModel @Inject constructor(
    private val offlineMapsManager: OfflineMapsSettingsManager
): ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until getListOfCountries runs.
     */
    private val _maps = MutableStateFlow<List<Region>>(mutableListOf())
    val maps: MutableStateFlow<List<Region>> = _maps


    /**
     * Asks the settings manager for its map list, then reads its region list right after that call
     * returns; each call replaces the flow's value.
     */
    fun getListOfCountries() {
        offlineMapsManager.getMapList()

        _maps.value = offlineMapsManager.getRegionList()
    }
}
