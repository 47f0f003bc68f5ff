/*
 * Converts four string arguments for the ride details screen between a data class and either a
 * navigation Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under
 * a fixed key, and fromBundle and fromSavedStateHandle read the same keys back, so the key strings
 * must stay identical in both directions. When a key is absent the reader falls back to a
 * single-space string. When a key is present but holds null, the reader throws
 * IllegalArgumentException. A value written by toBundle and read by fromBundle yields an equal
 * instance.
 */
package ro.elsalin.kopilot.presentation.ride_details.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to a single-space string, which is the same fallback the readers use
 * when a key is missing.
 */
data class RideDetailsFragmentArgs(
    val uuid: String = " ",
    val name: String = " ",
    val towNumber: String = " ",
    val truckNumber: String = " "
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle reads. Note that tow_number and truck_number
        // use different spellings from their property names.
        result.putString("uuid", this.uuid)
        result.putString("name", this.name)
        result.putString("tow_number", this.towNumber)
        result.putString("truck_number", this.truckNumber)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle, so a handle built here can be read back by
        // fromSavedStateHandle.
        result.set("uuid", this.uuid)
        result.set("name", this.name)
        result.set("tow_number", this.towNumber)
        result.set("truck_number", this.truckNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideDetailsFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so that anything
            // it unparcels resolves classes through this loader.
            bundle.classLoader = RideDetailsFragmentArgs::class.java.classLoader
            val __uuid : String
            // containsKey only checks whether the key is present. For example, a bundle holding
            // uuid mapped to null reaches the elvis and throws, while a bundle with no uuid key
            // gets " ".
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid") ?:
                        throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
            } else {
                __uuid = " "
            }
            val __name : String
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?:
                        throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = " "
            }
            val __towNumber : String
            if (bundle.containsKey("tow_number")) {
                __towNumber = bundle.getString("tow_number") ?:
                        throw IllegalArgumentException("Argument \"tow_number\" is marked as non-null but was passed a null value.")
            } else {
                __towNumber = " "
            }
            val __truckNumber : String
            if (bundle.containsKey("truck_number")) {
                __truckNumber = bundle.getString("truck_number") ?:
                        throw IllegalArgumentException("Argument \"truck_number\" is marked as non-null but was passed a null value.")
            } else {
                __truckNumber = " "
            }
            return RideDetailsFragmentArgs(__uuid, __name, __towNumber, __truckNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RideDetailsFragmentArgs {
            val __uuid: String
            // contains only tests for the key, so a stored null still reaches the elvis and
            // throws. This matches the way fromBundle treats a present null.
            if (savedStateHandle.contains("uuid")) {
                __uuid = savedStateHandle["uuid"] ?:
                        throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
            } else {
                __uuid = " "
            }
            val __name: String
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"] ?:
                        throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
            } else {
                __name = " "
            }
            val __towNumber: String
            if (savedStateHandle.contains("tow_number")) {
                __towNumber = savedStateHandle["tow_number"] ?:
                        throw IllegalArgumentException("Argument \"tow_number\" is marked as non-null but was passed a null value")
            } else {
                __towNumber = " "
            }
            val __truckNumber: String
            if (savedStateHandle.contains("truck_number")) {
                __truckNumber = savedStateHandle["truck_number"] ?:
                        throw IllegalArgumentException("Argument \"truck_number\" is marked as non-null but was passed a null value")
            } else {
                __truckNumber = " "
            }
            return RideDetailsFragmentArgs(__uuid, __name, __towNumber, __truckNumber)
        }
    }
}
