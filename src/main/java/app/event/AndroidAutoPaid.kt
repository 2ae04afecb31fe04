/*
 * Immutable event wrapping a single push notification, compared by its value.
 */
package app.event

import lt.torvabex.data.local.model.PushNotification

data class AndroidAutoPaid(
    val pushNotification: PushNotification
) : Event
