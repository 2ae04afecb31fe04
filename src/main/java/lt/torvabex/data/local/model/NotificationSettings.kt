/*
 * Groups a user's marketing agreements with parking notification intervals and channels, and each
 * list defaults to empty.
 */
package lt.torvabex.data.local.model

data class NotificationSettings (
    val userId: String,
    val marketingAgreements: List<MarketingAgreement> = emptyList(),
    val parkingNotificationIntervals: List<NotificationChannel> = emptyList(),
    val parkingNotificationChannels: List<NotificationChannel> = emptyList()
)
