/*
 * The two colour choices that View.setColor maps to fixed background tints.
 */
package ro.elsalin.kopilot.presentation.settings_vehicle.util

enum class Colors{
    Green,
    Blue
}
