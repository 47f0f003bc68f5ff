/*
 * Collects app-wide values in one singleton. Three strings are fetched from a native library when
 * the object first initializes; the rest are compile-time values: a preferences file name, default
 * dimensions for four vehicle presets, key names for profile and vehicle settings, user-preset
 * keys for the same four presets, and two base addresses. The const vals are inlined at compile
 * time, so reading them neither initializes the object nor loads the library. Only touching
 * APPMETRICA or the other two vars does.
 */
package ro.elsalin.kopilot.external

object Constants {

    /**
     * Kotlin runs object initializers in declaration order, so this block must stay above the
     * three var properties; a failure to load the library aborts initialization of the whole
     * object.
     */
    init {
        System.loadLibrary("keys")
    }

    /**
     * These bodies come from the loaded native library, so calling one before loadLibrary has run
     * would throw UnsatisfiedLinkError.
     */
    private external fun appMetrica(): String
    private external fun hereAccessKeyId(): String
    private external fun hereAccessKeySecret(): String

    /**
     * Each value is fetched once, at object initialization, and then held; being var, any code can
     * overwrite it at runtime.
     */
    var APPMETRICA: String = appMetrica()
    var HERE_ACCESS_KEY_ID: String = hereAccessKeyId()
    var HERE_ACCESS_KEY_SECRET: String = hereAccessKeySecret()

    const val PREFERENCES_NAME = "kopilot_settings"

    /**
     * Each default preset is a group of seven values sharing a numeric tag, with suffixes for
     * height, width, total length, weight, weight per axle, axles and trailer count; adding a
     * preset means adding all seven so the groups stay parallel.
     */
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_HEIGHT = 380
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_WIDTH = 250
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_TOTAL_LENGTH = 1000
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT = 12000
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_WEIGHT_PER_AXLE = 8100
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_AXLES = 2
    const val VEHICLE_DEFAULT_PRESET_12_VEHICLE_TRAILER_COUNT = 1

    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_HEIGHT = 230
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_WIDTH = 250
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_TOTAL_LENGTH = 911
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT = 7500
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_WEIGHT_PER_AXLE = 7100
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_AXLES = 2
    const val VEHICLE_DEFAULT_PRESET_75_VEHICLE_TRAILER_COUNT = 0

    /**
     * Unlike the other three default presets, this one sets its axle count to 0, and its weight
     * equals its weight per axle at 3500.
     */
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_HEIGHT = 230
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_WIDTH = 210
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_TOTAL_LENGTH = 520
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT = 3500
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_WEIGHT_PER_AXLE = 3500
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_AXLES = 0
    const val VEHICLE_DEFAULT_PRESET_35_VEHICLE_TRAILER_COUNT = 0

    /**
     * Every value in this preset is at least the matching value in the other three, with 5 axles
     * against 2 or 0 elsewhere.
     */
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_HEIGHT = 400
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_WIDTH = 250
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_TOTAL_LENGTH = 1800
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT = 40000
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_WEIGHT_PER_AXLE = 11500
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_AXLES = 5
    const val VEHICLE_DEFAULT_PRESET_40_VEHICLE_TRAILER_COUNT = 1

    /**
     * Only the string value reaches any lookup, so a constant's name can change freely without
     * affecting the key it supplies.
     */
    const val USER_IS_OLD_KEY = "user_is_old"
    const val FULL_NAME_KEY = "full_name"
    const val USERNAME_KEY = "username"
    const val PHONE_NUMBER_KEY = "phone_number"
    const val PASSWORD_KEY = "password"
    const val EMAIL_KEY = "email"
    const val IS_TRUCK_LIGHT_KEY = "is_truck_light"

    const val VEHICLE_TYPE = "vehicle_type"
    const val REG_NUMBER_KEY = "reg_number"

    /**
     * These vehicle setting keys carry no preset tag and are lower case, unlike the tagged
     * upper-case user-preset keys below.
     */
    const val WEIGHT_PER_AXLE_KEY = "weight_per_axle"
    const val GROSS_WEIGHT_KEY = "gross_weight"
    const val WIDTH_IN_CENTIMETERS_KEY = "width_in_centimeters"
    const val LENGTH_IN_CENTIMETERS_KEY = "length_in_centimeters"
    const val HEIGHT_IN_CENTIMETERS_KEY = "height_in_centimeters"
    const val OPTIMIZATION_MODE_KEY = "optimization_mode"
    const val ADR_KEY = "adr_type"
    const val TUNNEL_TYPE_KEY = "tunnel_type"
    const val AXLE_COUNT_KEY = "axle_count"
    const val TRAILER_COUNT_KEY = "trailer_count"
    const val OCCUPANTS_NUMBER_KEY = "occupants_number"
    const val TRUCK_TYPE_KEY = "truck_type"
    const val LANGUAGE_KEY = "language"

    /**
     * User-preset keys mirror the default groups for tags 35, 75, 12 and 40 and add a registration
     * number, giving eight keys per tag. Each string equals its constant name without the _KEY
     * suffix, which keeps the four groups apart from each other and from the lower-case keys
     * above.
     */
    const val VEHICLE_USER_PRESET_35_REGISTRATION_NUMBER_KEY =
        "VEHICLE_USER_PRESET_35_REGISTRATION_NUMBER"
    const val VEHICLE_USER_PRESET_35_VEHICLE_HEIGHT_KEY = "VEHICLE_USER_PRESET_35_VEHICLE_HEIGHT"
    const val VEHICLE_USER_PRESET_35_VEHICLE_WIDTH_KEY = "VEHICLE_USER_PRESET_35_VEHICLE_WIDTH"
    const val VEHICLE_USER_PRESET_35_VEHICLE_TOTAL_LENGTH_KEY =
        "VEHICLE_USER_PRESET_35_VEHICLE_TOTAL_LENGTH"
    const val VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_KEY = "VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT"
    const val VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_PER_AXLE_KEY =
        "VEHICLE_USER_PRESET_35_VEHICLE_WEIGHT_PER_AXLE"
    const val VEHICLE_USER_PRESET_35_VEHICLE_AXLES_KEY = "VEHICLE_USER_PRESET_35_VEHICLE_AXLES"
    const val VEHICLE_USER_PRESET_35_VEHICLE_TRAILER_COUNT_KEY =
        "VEHICLE_USER_PRESET_35_VEHICLE_TRAILER_COUNT"

    const val VEHICLE_USER_PRESET_75_REGISTRATION_NUMBER_KEY =
        "VEHICLE_USER_PRESET_75_REGISTRATION_NUMBER"
    const val VEHICLE_USER_PRESET_75_VEHICLE_HEIGHT_KEY = "VEHICLE_USER_PRESET_75_VEHICLE_HEIGHT"
    const val VEHICLE_USER_PRESET_75_VEHICLE_WIDTH_KEY = "VEHICLE_USER_PRESET_75_VEHICLE_WIDTH"
    const val VEHICLE_USER_PRESET_75_VEHICLE_TOTAL_LENGTH_KEY =
        "VEHICLE_USER_PRESET_75_VEHICLE_TOTAL_LENGTH"
    const val VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_KEY = "VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT"
    const val VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_PER_AXLE_KEY =
        "VEHICLE_USER_PRESET_75_VEHICLE_WEIGHT_PER_AXLE"
    const val VEHICLE_USER_PRESET_75_VEHICLE_AXLES_KEY = "VEHICLE_USER_PRESET_75_VEHICLE_AXLES"
    const val VEHICLE_USER_PRESET_75_VEHICLE_TRAILER_COUNT_KEY =
        "VEHICLE_USER_PRESET_75_VEHICLE_TRAILER_COUNT"

    const val VEHICLE_USER_PRESET_12_REGISTRATION_NUMBER_KEY =
        "VEHICLE_USER_PRESET_12_REGISTRATION_NUMBER"
    const val VEHICLE_USER_PRESET_12_VEHICLE_HEIGHT_KEY = "VEHICLE_USER_PRESET_12_VEHICLE_HEIGHT"
    const val VEHICLE_USER_PRESET_12_VEHICLE_WIDTH_KEY = "VEHICLE_USER_PRESET_12_VEHICLE_WIDTH"
    const val VEHICLE_USER_PRESET_12_VEHICLE_TOTAL_LENGTH_KEY =
        "VEHICLE_USER_PRESET_12_VEHICLE_TOTAL_LENGTH"
    const val VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_KEY = "VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT"
    const val VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_PER_AXLE_KEY =
        "VEHICLE_USER_PRESET_12_VEHICLE_WEIGHT_PER_AXLE"
    const val VEHICLE_USER_PRESET_12_VEHICLE_AXLES_KEY = "VEHICLE_USER_PRESET_12_VEHICLE_AXLES"
    const val VEHICLE_USER_PRESET_12_VEHICLE_TRAILER_COUNT_KEY =
        "VEHICLE_USER_PRESET_12_VEHICLE_TRAILER_COUNT"


    const val VEHICLE_USER_PRESET_40_REGISTRATION_NUMBER_KEY =
        "VEHICLE_USER_PRESET_40_REGISTRATION_NUMBER"
    const val VEHICLE_USER_PRESET_40_VEHICLE_HEIGHT_KEY = "VEHICLE_USER_PRESET_40_VEHICLE_HEIGHT"
    const val VEHICLE_USER_PRESET_40_VEHICLE_WIDTH_KEY = "VEHICLE_USER_PRESET_40_VEHICLE_WIDTH"
    const val VEHICLE_USER_PRESET_40_VEHICLE_TOTAL_LENGTH_KEY =
        "VEHICLE_USER_PRESET_40_VEHICLE_TOTAL_LENGTH"
    const val VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_KEY = "VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT"
    const val VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_PER_AXLE_KEY =
        "VEHICLE_USER_PRESET_40_VEHICLE_WEIGHT_PER_AXLE"
    const val VEHICLE_USER_PRESET_40_VEHICLE_AXLES_KEY = "VEHICLE_USER_PRESET_40_VEHICLE_AXLES"
    const val VEHICLE_USER_PRESET_40_VEHICLE_TRAILER_COUNT_KEY =
        "VEHICLE_USER_PRESET_40_VEHICLE_TRAILER_COUNT"

    /**
     * Its string value matches its own name, as with the user-preset keys.
     */
    const val RIDE_UUID = "RIDE_UUID"

    /**
     * These base addresses are plain compile-time strings, unlike the three values above that come
     * from native code.
     */
    const val WEBSITE = "https://navapp.example"
    const val BASE_ENDPOINT = "https://apim.navapp.example"

}
