package ro.elsalin.kopilot.external

/**
 * These strings name stored credential state. Renaming one no longer matches values saved earlier.
 */
object CredentialsConstants {
    const val CURRENT_API_LEVEL = "/v3"
    const val AUTH_TOKEN_KEY = "auth_token"
    const val AUTH_TYPE_KEY = "auth_type"
    const val AUTH_USER_IS_LOGGED_IN = "auth_user_is_logged_in"
    const val IS_DISPATCHER = "IS_DISPATCHER"
}
