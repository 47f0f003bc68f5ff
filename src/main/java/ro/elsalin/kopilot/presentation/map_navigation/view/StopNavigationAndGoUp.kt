/*
 * Stops navigation and always goes up one destination. It does not check which destination is
 * current, unlike the negative exit action.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import androidx.navigation.fragment.findNavController

import com.maxkeppeler.sheets.info.InfoSheet

class StopNavigationAndGoUp(private val fragment: MapNavigationFragment, private val sheet: InfoSheet) : () -> Unit {

    override fun invoke() {
        fragment.mainManager.stopNavigation()
        sheet.findNavController().navigateUp()
    }

}
