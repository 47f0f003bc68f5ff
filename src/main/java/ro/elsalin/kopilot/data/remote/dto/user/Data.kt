/*
 * Describes one user record as Gson reads it, with nested dispatcher, driving action, GDPR and
 * news objects; every field is nullable, so absent or null keys simply leave null.
 */
package ro.elsalin.kopilot.data.remote.dto.user

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("account_type") val account_type: String?,
    @SerializedName("anonymized") val anonymized: String?,
    @SerializedName("dispatcher") val dispatcher: Dispatcher?,
    @SerializedName("driving_action") val driving_action: DrivingAction?,
    @SerializedName("driving_action_id") val driving_action_id: Int?,
    @SerializedName("email") val email: String?,
    @SerializedName("gdpr") val gdpr: Gdpr?,
    @SerializedName("gdpr_timestamp") val gdpr_timestamp: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("is_driving") val is_driving: Boolean?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("last_news_read") val last_news_read: String?,
    @SerializedName("last_notification_read") val last_notification_read: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("news") val news: News?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("provider") val provider: String?,
    @SerializedName("provider_id") val provider_id: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("token") val token: String?,
    @SerializedName("unread_news") val unread_news: Int?,
    @SerializedName("unread_notifications") val unread_notifications: Int?,
    @SerializedName("username") val username: String?,
    @SerializedName("uuid") val uuid: String?,
    @SerializedName("vehicle_uuid") val vehicle_uuid: String?,
    @SerializedName("is_dispatcher") val is_dispatcher: Int?,
)
