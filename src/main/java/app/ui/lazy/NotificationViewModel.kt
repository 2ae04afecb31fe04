/*
 * Holds a notification screen's state flow and event channel; ViewModelJob case 0 fills the state
 * with sorted repository messages and saves it back under the "safe_state" key this class restores
 * from.
 */
package app.ui.lazy

import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.MessageRepository
import h0.O_2
import h0.d_2
import lt.torvabex.presentation.core.notifications.data.NotificationState
import ra.J_2
import ra.k

class NotificationViewModel(
    val savedStateHandle: SavedStateHandle,
    val notificationRepository: MessageRepository
) : BaseViewModel(savedStateHandle) {

    val eventChannel = J_2(k.b(0, 7, null))

    // Restored from the saved state when present, otherwise starts empty
    val stateFlow = d_2.R(
        savedStateHandle.get<NotificationState>("safe_state") ?: NotificationState(null),
        O_2.x
    )
}
