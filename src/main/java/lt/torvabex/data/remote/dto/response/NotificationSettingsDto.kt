/*
 * Holds a user's notification settings from the remote side and maps them into the local
 * NotificationSettings model, with each list empty by default.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.MarketingAgreement
import lt.torvabex.data.local.model.NotificationChannel
import lt.torvabex.data.local.model.NotificationSettings

data class NotificationSettingsDto(
    val userId: String,
    val marketingAgreements: List<MarketingAgreement> = listOf(),
    val parkingNotificationIntervals: List<NotificationChannel> = listOf(),
    val parkingNotificationChannels: List<NotificationChannel> = listOf()
) {
    fun toData(): NotificationSettings {
        // Arguments bind by position, so their order must follow the NotificationSettings
        // constructor.
        return NotificationSettings(userId, marketingAgreements, parkingNotificationIntervals, parkingNotificationChannels)
    }
}
