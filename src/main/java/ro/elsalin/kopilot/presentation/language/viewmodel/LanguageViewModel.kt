/*
 * A Hilt-built view model for the language screen that receives a LanguageUseCase but exposes no
 * state or methods.
 */
package ro.elsalin.kopilot.presentation.language.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ro.elsalin.kopilot.domain.use_case.language_screen.LanguageUseCase

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val languageUseCase: LanguageUseCase
) : ViewModel()
