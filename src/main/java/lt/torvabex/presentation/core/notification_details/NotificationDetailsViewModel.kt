/*
 * Holds the notification details screen state as Compose state, restored from the "safe_state"
 * entry of the saved-state handle.
 */
package lt.torvabex.presentation.core.notification_details

import base.BaseViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import repository.NotificationRepository
import lt.torvabex.presentation.core.notification_details.data.NotificationDetailsState

class NotificationDetailsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val notificationRepository: NotificationRepository
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<NotificationDetailsEvent>()
    private val eventFlow = eventChannel.asSharedFlow()
    /**
     * When nothing is saved, both fields of the state start as null. No code in this class changes
     * the state or writes it back.
     */
    val uiState: MutableState<NotificationDetailsState> = mutableStateOf(
        savedStateHandle.get<NotificationDetailsState>("safe_state") ?: NotificationDetailsState(null, null)
    )
}
