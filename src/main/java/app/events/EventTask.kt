package app.events

import app.ui.effects.NotificationDetailsViewModel

/**
 * Hands an event to a view model's screen, picked by [kind]; [target] is the view model. 21: the
 * message details view model's event flow.
 */
class EventTask(private val kind: Int, private val target: Any, private val event: Any) {
    suspend fun execute() {
        when (kind) {
            21 -> (target as NotificationDetailsViewModel).eventChannel.emit(event)
            else -> throw IllegalStateException("EventTask kind $kind is not written yet")
        }
    }
}
