package ro.elsalin.kopilot.presentation.map_navigation.utils

/**
 * Held by NavigationManager, which only declares it; it has no members yet.
 */
class LanguageCodeConverter
