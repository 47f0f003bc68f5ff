/*
 * A no-argument action that does nothing, used by CheckpointDialogConfigAlt's "Done" button.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

object CheckpointEmptyActionAlt : () -> Unit {
    override fun invoke() {}
}
