/*
 * Closes the exit sheet on its positive button and leaves navigation running.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import com.maxkeppeler.sheets.info.InfoSheet

class DialogExitPositiveAction(private val sheet: InfoSheet) : () -> Unit {

    override fun invoke() {
        sheet.dismiss()
    }

}
