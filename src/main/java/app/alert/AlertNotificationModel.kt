/*
 * Describes one alert notification: its text, type, optional color and image, and when it expires.
 */
package app.alert

import java.util.Date
import lt.torvabex.data.local.type.AlertNotificationType

data class AlertNotificationModel(
    val id: Long,
    val title: String,
    val description: String? = null,
    val type: AlertNotificationType,
    var expiresAt: Date? = null,
    val backgroundColor: String? = null,
    val image: String? = null,
) {
    /**
     * Any expiresAt given to the constructor is overwritten here, and copy() reruns this block, so
     * every copy gets a fresh deadline.
     */
    init {
        // Always expires five seconds after creation
        expiresAt = Date(Date().time + 5 * 1000L)
    }
}
