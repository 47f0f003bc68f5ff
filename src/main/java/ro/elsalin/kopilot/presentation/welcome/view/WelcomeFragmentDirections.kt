/*
 * Supplies the single navigation direction from the welcome screen to the language screen, an
 * action-only direction with no arguments.
 */
package ro.elsalin.kopilot.presentation.welcome.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ro.elsalin.kopilot.R

class WelcomeFragmentDirections private constructor() {
  public companion object {
    public fun actionWelcomeFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_languageFragment)
  }
}
