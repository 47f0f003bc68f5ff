/*
 * Lists the two camera states, FOLLOW and NO_FOLLOW, with no attached values.
 */
package ro.elsalin.kopilot.external

enum class CameraStatus {
    FOLLOW,
    NO_FOLLOW
}
