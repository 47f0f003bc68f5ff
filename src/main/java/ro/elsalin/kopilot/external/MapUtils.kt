/*
 * Small map helpers: a latitude midpoint, null-safe coordinate building, and distance strings.
 */
package ro.elsalin.kopilot.external

import android.util.Log

import com.here.sdk.core.GeoCoordinates

// Calculate the latitude of the center point
fun getCenter(
    northEastLat: Double,
    southWestLat: Double
): String {
    // For 44.0 and 46.0 this logs and returns "45.0".
    Log.d("debug", ((northEastLat + southWestLat) / 2).toString())
    return ((northEastLat + southWestLat) / 2).toString()
}

fun getGeoCoordinates(
    lat: Double?,
    lng: Double?
): GeoCoordinates? {
    var finalCoordinates: GeoCoordinates? = null
    // The result stays null unless both parts are present.
    if (lat != null && lng != null) finalCoordinates = GeoCoordinates(lat, lng)
    return finalCoordinates
}

fun formatDistance(value: Int): String {
    return StringBuilder().run {
        // Above 100, integer division floors to hundreds, so 1234 gives "1200m" while 100 stays
        // "100m".
        if (value > 100) append(value / 100 * 100) else append(value)
        append("m")
        toString()
    }
}

fun formatKmDistance(value: Int): String {
    return StringBuilder().run {
        // 2500 yields 2, then a newline and km, by integer division; 500 yields 0.5 and 1000
        // yields 1.0 via float division.
        if (value > 1000) append(value / 1000) else append(value.toFloat() / 1000)
        append("\nkm")
        toString()
    }
}

fun getGeneralPoiMessage(
    value: String?
): String {
    return if (value != null) "Your next stop is $value away" else "You are close to your next stop."
}
