package ro.elsalin.kopilot.presentation.map_navigation.utils

import com.here.sdk.consent.Consent
import com.here.sdk.consent.ConsentEngine
import com.here.sdk.core.errors.InstantiationErrorException

/**
 * Whole hours and minutes, e.g. 5400 gives "1 h 30 min" and 600 gives "10 min".
 */
fun formatTime(sec: Long): String {
    val hours = sec / 3600
    val minutes = sec % 3600 / 60
    return if (hours > 0) "$hours h $minutes min" else "$minutes min"
}

/**
 * Kilometres with one decimal, truncated, e.g. 12345 gives "12.3 km".
 */
fun formatLength(meters: Int): String {
    return "${meters / 1000}.${meters % 1000 / 100} km"
}

/**
 * Grants the map SDK's user consent when the user has not replied yet. An existing reply is left
 * unchanged.
 */
fun askForConsent() {
    val consentEngine = try {
        ConsentEngine()
    } catch (e: InstantiationErrorException) {
        throw RuntimeException("Initialization failed: ${e.message}")
    }
    if (consentEngine.userConsentState == Consent.UserReply.NOT_HANDLED) {
        consentEngine.grantUserConsent()
    }
}
