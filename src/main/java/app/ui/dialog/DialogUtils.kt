package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import lt.torvabex.data.local.type.AlertNotificationType
import oc.AlertNotificationContent as AlertNotification

/** The alert notification (oc/DialogUtils.kt) under the name and argument names the map screen calls it by. */
object DialogUtils {
    /**
     * The notification card: [dialogBodyText] as its title and [buttonBodyText] below it (both
     * translation keys), [colorValue] behind the icon; a tap on the text runs
     * [onConfirmClickAction], the close button [onCancelClickAction].
     */
    @Composable
    fun AlertNotificationContent(
        dialogBodyText: String,
        buttonBodyText: String,
        alertType: AlertNotificationType,
        colorValue: String?,
        onConfirmClickAction: () -> Unit,
        onCancelClickAction: () -> Unit
    ) = AlertNotification(
        null, dialogBodyText, buttonBodyText, alertType, colorValue, null,
        onConfirmClickAction, onCancelClickAction, currentComposer, 0, 0
    )
}
