package app.dialog.effects

import app.alert.AlertNotificationModel
import app.nav.destinations.AlertExpired
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The alert notifications' expiry watch (kind 0; the LaunchedEffect of ComposeDialogs'
 * alert list, keyed on both lists): while some of [alerts] are not among [dismissedIds], each
 * shown alert past its expiresAt is handed to [onEvent] as AlertExpired, every 100 ms, until
 * the lists are the same size. Alerts without expiresAt never expire.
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
        val dispatch = onEvent as ((Any?) -> Unit)?
        while (alerts?.size != dismissedIds?.size) {
            alerts?.forEach { element ->
                val alert = element as AlertNotificationModel
                val expiresAt = alert.expiresAt
                if (dismissedIds?.contains(alert.id) != true && expiresAt != null && Date().time > expiresAt.time) {
                    dispatch?.invoke(AlertExpired(alert.id))
                }
            }
            delay(100L)
        }
    }
}
