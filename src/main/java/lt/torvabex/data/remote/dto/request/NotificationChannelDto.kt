/*
 * Groups a parking notification interval id, the chosen notification channels and marketing
 * agreements into one immutable value.
 */
package lt.torvabex.data.remote.dto.request

import lt.torvabex.data.local.model.NotificationChannel

data class NotificationChannelDto(
    val parkingNotificationIntervalId: String,
    val parkingNotificationChannels: List<NotificationChannel>,
    val marketingAgreements: List<MarketingAgreementRequestDto>,
)
