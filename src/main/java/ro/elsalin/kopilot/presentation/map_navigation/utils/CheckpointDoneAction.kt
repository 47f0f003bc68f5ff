/*
 * A no-argument action that does nothing, used for the checkpoint dialog's "Done" button.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

object CheckpointDoneAction : () -> Unit {
    override fun invoke() {}
}
