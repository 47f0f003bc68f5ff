/*
 * Immutable user profile holding name, username, email and phone as strings.
 */
package ro.elsalin.kopilot.domain.model

data class Profile(
    val name: String,
    val username: String,
    val email: String,
    val phone: String,
)
