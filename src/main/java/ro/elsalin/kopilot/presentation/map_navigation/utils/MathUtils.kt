/*
 * Small helpers for the map code: a midpoint rendered as text, coordinates that are built only
 * when both values exist, and a uniform random double.
 */
package ro.elsalin.kopilot.presentation.map_navigation.utils

import android.util.Log
import com.here.sdk.core.GeoCoordinates
import kotlin.random.Random

/**
 * getCenter(44.0, 46.0) returns "45.0"; a null first value returns "null", while a null second
 * value with a non-null first throws.
 */
fun getCenter(value1: Double?, value2: Double?): String {
    return value1?.let {
        (value1 + value2!!) / 2
    }.toString().apply {
        Log.d("debug",toString())
    }
}

fun getGeoCoordinates(lat: Double?, lon: Double?): GeoCoordinates? {
    return lat?.let { lon?.let { GeoCoordinates(lat, lon) } }
}

/**
 * A uniformly random value from min (inclusive) to max (exclusive).
 */
fun getRandom(min: Double, max: Double): Double {
    return Random.nextDouble(min, max)
}
