/*
 * Supplies navigation directions from the language screen: a single action, with no arguments,
 * that leads to the connection check screen.
 */
package ro.elsalin.kopilot.presentation.language.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

class LanguageFragmentDirections private constructor() {
  public companion object {
    public fun actionLanguageFragmentToConnectionCheckFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_languageFragment_to_connectionCheckFragment)
  }
}
