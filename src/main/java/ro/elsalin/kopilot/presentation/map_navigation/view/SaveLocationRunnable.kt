/*
 * Saves the location, then reposts itself on the fragment's handler after 60000 ms, so once posted
 * it repeats every minute.
 */
package ro.elsalin.kopilot.presentation.map_navigation.view

import android.util.Log

// Saves the user location once a minute
class SaveLocationRunnable(private val fragment: MapNavigationFragment) : Runnable {

    override fun run() {
        Log.d("DEBUG", "SAVING USER LOCATION...")
        fragment.saveLocation()
        fragment.saveLocationHandler.postDelayed(this,
            60000L)
    }

}
