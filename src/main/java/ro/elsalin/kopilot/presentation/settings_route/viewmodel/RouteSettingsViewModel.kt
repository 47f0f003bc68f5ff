/*
 * Reads the tunnel and ADR settings from Stash into read-only StateFlows when the view model is
 * created, and passes new values on to SettingsUseCase. The setters do not touch the flows, so the
 * UI sees a change only after a reload.
 */
package ro.elsalin.kopilot.presentation.settings_route.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fxn.stash.Stash

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase

@HiltViewModel
class RouteSettingsViewModel @Inject constructor(
    private val settingsUseCase: SettingsUseCase
) : ViewModel() {

    private lateinit var category: String
    /**
     * Holds "" until the launched load copies in the stored value.
     */
    private val _tunnelCategory = MutableStateFlow("")
    val tunnelCategory: StateFlow<String> = _tunnelCategory

    private lateinit var currentAdr:String
    private val _adr = MutableStateFlow("")
    val adr: StateFlow<String> = _adr

    // Runs after the state flows exist, since the launches may execute immediately on the main thread
    init {
        loadTunnelCategory()
        loadAdr()
    }

    fun loadTunnelCategory() {
        viewModelScope.launch {
            // Falls back to "none" when no tunnel type has been stored.
            category = Stash.getString("tunnel_type", "none")
            _tunnelCategory.value = category
        }
    }
    /**
     * Writes only through the use case; call loadTunnelCategory afterwards to refresh
     * tunnelCategory.
     */
    fun setTunnelCategory(value: String) {
        viewModelScope.launch {
            settingsUseCase.setTunnelType(value)
        }
    }


    private fun loadAdr() {
        viewModelScope.launch {
            // Same pattern as the tunnel load, with its own key and the same "none" default.
            currentAdr = Stash.getString("adr_type", "none")
            _adr.value = currentAdr
        }
    }
    fun setAdr(value: String) {
        viewModelScope.launch {
            settingsUseCase.setAdr(value)
        }
    }
}
