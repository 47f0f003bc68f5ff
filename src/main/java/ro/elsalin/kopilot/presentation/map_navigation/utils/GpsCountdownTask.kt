/*
 * When a Timer runs this task, it marks the manager's initial countdown as started, but only while
 * the no-GPS dialog is hidden.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

import java.util.TimerTask

class GpsCountdownTask(val manager: NavigationManager) : TimerTask() {
    override fun run() {
        if (!manager.noGpsDialog.isVisible) {
            manager.initialCountdownStarted = true
        }
    }
}
