package app.coroutines

import app.ui.effects.NotificationDetailsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import notification.NotificationCommunicationHelper

/**
 * Suspend blocks that R8 merged into one class, picked by [kind]. 4: the push token [second] that
 * Firebase messaging gave is handed to the server through the push helper [first]'s message
 * repository. 21: the event [second] is sent to the notification details view model [first]'s
 * screen (after its message was loaded, SuspendBlock case 1).
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> try {
                (first as NotificationCommunicationHelper).messageRepository.registerPushToken(second as String)
            } catch (e: Exception) {
                // A hand-over the server refuses (no user signed in, no network) is dropped.
            }
            21 -> (first as NotificationDetailsViewModel).eventChannel.emit(second)
        }
    }
}
