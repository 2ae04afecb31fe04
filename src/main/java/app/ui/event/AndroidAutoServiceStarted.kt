/*
 * A UiEvent carrying a PushNotification, with the default data-class equals, hashCode and
 * toString.
 */
package app.ui.event

import lt.torvabex.data.local.model.PushNotification

data class AndroidAutoServiceStarted(val pushNotification: PushNotification) : UiEvent
