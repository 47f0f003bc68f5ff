/*
 * Loads the stored language through the settings use case when the view model is created and
 * publishes it on a read-only state flow; setLanguage saves a new value in a coroutine without
 * changing that flow.
 */
package ro.elsalin.kopilot.presentation.settings_general.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ro.elsalin.kopilot.domain.use_case.settings_screen.SettingsUseCase

@HiltViewModel
class GeneralSettingsViewModel @Inject constructor(
    private val settingsUseCase : SettingsUseCase
) : ViewModel(){
    /**
     * Set only in loadLanguage; reading it before that coroutine assigns it throws.
     */
    private lateinit var currentLanguage : String

    /**
     * Keeps its initial value until the load coroutine finishes.
     */
    private val _language = MutableStateFlow("")
    val language : StateFlow<String> = _language

    // After the flow exists, since the launch may run at once on the main thread
    init {
        loadLanguage()
    }

    private fun loadLanguage(){
        viewModelScope.launch {
            currentLanguage = settingsUseCase.getLanguage()
            _language.value = currentLanguage
        }
    }

    fun setLanguage(value : String){
        viewModelScope.launch {
            settingsUseCase.setLanguage(value)
        }
    }
}
