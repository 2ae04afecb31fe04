/*
 * The UiEvent counterpart of AndroidAutoPaidAction, holding the same PushNotification payload.
 */
package app.ui.event

import lt.torvabex.data.local.model.PushNotification

data class AndroidAutoPaidEvent(val pushNotification: PushNotification) : UiEvent {
    /**
     * Same text as the Action, so only the runtime class tells the two apart.
     */
    override fun toString(): String {
        return "AndroidAutoPaid(pushNotification=$pushNotification)"
    }
}
