package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.navigation.fragment.findNavController

import com.maxkeppeler.sheets.info.InfoSheet

import ro.elsalin.kopilot.R

class DialogExitNegativeAction(private val fragment: MapNavigationFragment, private val sheet: InfoSheet) : () -> Unit {

    override fun invoke() {
        // Navigation stops even when the screen is not left.
        fragment.mainManager.stopNavigation()
        // Only leave the screen if the map navigation is still the current destination
        if(sheet.findNavController().currentDestination?.id == R.id.mapNavigationFragment)
            // If the map screen was already left, navigateUp would pop whichever screen is now on
            // top.
            sheet.findNavController().navigateUp()
    }

}
