/*
 * Keeps the title, body, type, icon tint, dismiss callback and changed flags an alert notification
 * row was drawn with. On invoke, it redraws the row through AlertDialogs.AlertNotificationContent
 * with exactly that set.
 */
package app.ui.alert.notification

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.alert.AlertDialogs
import lt.torvabex.data.local.type.AlertNotificationType

/** Recomposes an alert notification row with the arguments it was drawn with. */
class AlertNotificationRestart(
    private val modifier: Modifier?,
    private val title: String?,
    private val body: String?,
    private val type: AlertNotificationType,
    private val iconTintColor: String?,
    private val onNotificationDismiss: Function0<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The stored changed flags go out with bit 1 set. The force argument passed in is left
        // unused.
        AlertDialogs.AlertNotificationContent(
            modifier, title, body, type, iconTintColor, onNotificationDismiss, composer, changed or 1,
        )
    }
}
