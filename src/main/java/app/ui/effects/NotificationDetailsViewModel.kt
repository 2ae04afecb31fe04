/*
 * Holds the state for a notification details screen. An event channel is exposed as eventFlow for
 * one-off events, and a state holder is seeded from saved state.
 */
package app.ui.effects

import app.nav.destinations.BaseViewModel
import app.parking.remote.MessageRepository
import androidx.lifecycle.SavedStateHandle
import h0.b0_2
import h0.d_2
import ra.J_2
import ra.O_2
import ra.k
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState

class NotificationDetailsViewModel(
    val savedStateHandle: SavedStateHandle,
    val notificationRepository: MessageRepository
) : BaseViewModel(savedStateHandle) {
    val eventChannel: O_2 = k.b(0, 7, null)
    val eventFlow = J_2(eventChannel)

    /** The messages the user opened, kept on the device (ReadNotificationsDatabase; set by DI). */
    lateinit var readNotificationDao: notifications.DatabaseModule
    /**
     * When "safe_state" is absent, the state starts as NotificationDetailsState(null, null).
     */
    val state: b0_2 = d_2.R(
        savedStateHandle.get<NotificationDetailsState>("safe_state") ?: NotificationDetailsState(null, null),
        h0.O_2.x
    )
}
