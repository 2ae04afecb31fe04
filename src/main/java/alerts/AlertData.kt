package alerts

import lt.torvabex.data.local.type.AlertNotificationType

/** An alert shown with one button: its [title], [message], [type] and the button's text. */
data class AlertData(
    val title: String?,
    val message: String?,
    val type: AlertNotificationType,
    val buttonText: String?,
)
