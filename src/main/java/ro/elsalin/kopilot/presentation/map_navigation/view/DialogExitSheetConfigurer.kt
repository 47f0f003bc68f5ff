package ro.elsalin.kopilot.presentation.map_navigation.view

import android.graphics.Color

import com.maxkeppeler.sheets.core.SheetStyle
import com.maxkeppeler.sheets.info.InfoSheet

class DialogExitSheetConfigurer(private val fragment: MapNavigationFragment) : (InfoSheet) -> Unit {

    override fun invoke(v: InfoSheet) {
        v.content(fragment.dialogExitTitle)
        v.style(SheetStyle.DIALOG)
        v.displayNegativeButton(true)
        // With outside taps and the close button both disabled, the dialog closes only through its
        // positive or negative button.
        v.cancelableOutside(false)
        v.positiveButtonColor(Color.BLACK)
        v.negativeButtonColor(Color.BLACK)
        v.titleColor(Color.BLACK)
        v.displayCloseButton(false)
        v.customLayoutHeight(450)
        // Positive only dismisses and navigation continues; negative stops navigation and leaves
        // the map screen.
        v.onPositive(fragment.dialogExitPositive, DialogExitPositiveAction(v))
        v.onNegative(fragment.dialogExitNegative,
            DialogExitNegativeAction(fragment, v))
    }

}
