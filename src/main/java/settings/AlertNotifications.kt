package settings

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import app.ui.alert.AlertDialogs
import lt.torvabex.data.local.type.AlertNotificationType

/** The app's alert notifications in the compiled form their callers use. */
object AlertNotifications {
    /**
     * An alert notification row ([AlertDialogs.AlertNotificationContent]: [title], [message], the
     * [type]'s icon; its close runs [onDismiss]) with, when there is [buttonText], a button under
     * it that runs [onClick]. [iconTintColor] tints the icon; mask bit 1 leaves out the modifier.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?,
        title: String?,
        message: String?,
        type: AlertNotificationType,
        buttonText: String?,
        iconTintColor: String?,
        onDismiss: Function0<*>?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Column(if (defaults and 1 != 0) Modifier else modifier ?: Modifier) {
            AlertDialogs.AlertNotificationContent(null, title, message, type, iconTintColor, onDismiss, currentComposer, 0)
            if (buttonText != null) {
                TextButton(onClick = { onClick.invoke() }) { Text(buttonText) }
            }
        }
    }
}
