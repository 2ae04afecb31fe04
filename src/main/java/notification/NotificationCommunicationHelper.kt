package notification

import android.content.Context
import app.parking.remote.MessageRepository
import broadcast.BroadcastSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * What the push service (BackgroundFirebaseNotificationService) works through: the app [context],
 * its own [scope] (the token hand-over runs in it and is cancelled with the service), the sender of
 * the local broadcasts of received messages, and the repository that hands a new token to the
 * server.
 */
class NotificationCommunicationHelper(val context: Context, val messageRepository: MessageRepository) {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    var broadcastSender: BroadcastSender? = null
}
