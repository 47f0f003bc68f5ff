/*
 * Stores false as the logged-in flag in Stash storage.
 */
package ro.elsalin.kopilot.presentation.dispatcher_stations

import com.fxn.stash.Stash

suspend fun markUserLoggedOut() {
    Stash.put("auth_user_is_logged_in", false)
}
