package ro.elsalin.kopilot.data.remote.dto.user

/**
 * The app reads none of its fields, so Gson skips the keys the JSON object holds.
 */
class Gdpr
