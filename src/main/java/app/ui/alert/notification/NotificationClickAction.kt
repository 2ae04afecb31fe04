package app.ui.alert.notification

import lt.torvabex.data.local.type.AlertNotificationType

/** A tap on an alert notification row of [type]: the row's callback runs. */
class NotificationClickAction(
    val type: AlertNotificationType,
    private val onClick: Function0<*>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
