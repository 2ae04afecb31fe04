/*
 * Wraps a PushNotification as a PreferenceChange, compared by value like any data class.
 */
package app.ui.event

import lt.torvabex.data.local.model.PushNotification

data class AndroidAutoPaidAction(val pushNotification: PushNotification) : PreferenceChange {
    /**
     * Drops the Action suffix, so the text matches AndroidAutoPaidEvent's output.
     */
    override fun toString(): String {
        return "AndroidAutoPaid(pushNotification=$pushNotification)"
    }
}
