/*
 * Gives an exit sheet a fixed dialog look. The fragment supplies the content and the button texts.
 * Taps outside do not close it and the close icon is hidden, so the user has to pick a button.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.graphics.Color

import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet

class DialogExitSheetConfigurer(private val fragment: MapNavigationFragment) : (InfoSheet) -> Unit {

    override fun invoke(sheet: InfoSheet) {
        sheet.content(fragment.dialogExitTitle)
        sheet.style(SheetStyle.DIALOG)
        sheet.displayNegativeButton(true)
        sheet.cancelableOutside(false)
        sheet.positiveButtonColor(Color.BLACK)
        sheet.negativeButtonColor(Color.BLACK)
        sheet.titleColor(Color.BLACK)
        sheet.displayCloseButton(false)
        sheet.customLayoutHeight(450)
        // Positive only dismisses the sheet. Negative stops navigation and goes up only while the
        // map screen is still current.
        sheet.onPositive(fragment.dialogExitPositive, DialogExitPositiveAction(sheet))
        sheet.onNegative(fragment.dialogExitNegative,
            DialogExitNegativeAction(fragment, sheet))
    }

}
