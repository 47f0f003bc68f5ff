/*
 * Builds the navigation actions that lead away from the splash screen, one factory for each of its
 * six destinations. Each factory wraps a single action id in an ActionOnlyNavDirections, which
 * carries no arguments, so the result only tells a NavController which action to follow.
 */
package ro.elsalin.kopilot.presentation.splash.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ro.elsalin.kopilot.R

/**
 * The private constructor leaves the companion factories as the only way to reach these actions.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToCredentialsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_credentialsFragment)

    fun actionSplashFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_mapFragment)

    fun actionSplashFragmentToLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment)

    fun actionSplashFragmentToLocationAccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_locationAccessFragment)

    fun actionSplashFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_welcomeFragment)

    fun actionSplashFragmentToDispatcherStationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_dispatcherStationsFragment)
  }
}
