package channels

import app.feedback.NotificationSettingsViewModel
import kotlin.coroutines.Continuation
import lt.torvabex.data.local.type.NotificationType

/**
 * Coroutine bodies that R8 merged into one class; [kind] selects the body. Kind 3: a notification
 * channel of type [code] was switched on the notification settings screen; [onResult] flips it in
 * the screen's state.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NotificationTypeAction(
    viewModel: NotificationSettingsViewModel,
    code: NotificationType?,
    onResult: () -> Any?,
    completion: Continuation<*>?,
    kind: Int,
): suspend () -> Any? = {
    when (kind) {
        3 -> onResult()
        else -> Unit
    }
}
