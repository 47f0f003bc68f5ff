/*
 * Sets up an InfoSheet as the checkpoint-arrival dialog: a black title and positive button, no
 * negative or close button, a custom layout height of 350, and a "Done" button that runs the empty
 * CheckpointDoneAction. As an (InfoSheet) -> Unit object, it can be passed anywhere a sheet setup
 * lambda is expected.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.graphics.Color
import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet

object CheckpointDialogConfig : (InfoSheet) -> Unit {
    override fun invoke(sheet: InfoSheet) {
        sheet.title("You arrived at one of your checkpoints!")
        sheet.content("")
        sheet.style(SheetStyle.DIALOG)
        sheet.positiveButtonColor(Color.BLACK)
        sheet.titleColor(Color.BLACK)
        sheet.displayNegativeButton(false)
        sheet.displayCloseButton(false)
        sheet.customLayoutHeight(350)
        sheet.onPositive(
            "Done",
            CheckpointDoneAction
        )
    }
}
