package app.dialog.effects

import app.alert.AlertNotificationModel
import app.event.MapEvent
import app.map.effects.removeExpiredAlerts
import kotlinx.coroutines.CoroutineScope

/**
 * The alert notifications' expiry watch (kind 0; the LaunchedEffect of ComposeDialogs' alert
 * list, keyed on both lists): removeExpiredAlerts over the shown [alerts] and the [dismissedIds],
 * each expired alert handed to [onEvent] as AlertExpired.
 */
class ComposeDialog(
    private val alerts: List<*>?,
    private val dismissedIds: List<*>?,
    private val onEvent: Function1<*, *>?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        removeExpiredAlerts(
            alerts as List<AlertNotificationModel>?,
            dismissedIds as List<Long>?,
            onEvent as ((MapEvent) -> Unit)?,
        )
    }
}
