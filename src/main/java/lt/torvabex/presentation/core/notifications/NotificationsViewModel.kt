/*
 * Holds notification screen state in a MutableState, restored from "safe_state" or defaulting to
 * NotificationState(null), and exposes eventFlow.
 */
package lt.torvabex.presentation.core.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.notifications.data.NotificationState
import repository.NotificationRepository

class NotificationsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val notificationRepository: NotificationRepository
) : BaseViewModel(savedStateHandle) {

    private val clickChannel = MutableSharedFlow<Any>()
    val eventFlow = clickChannel.asSharedFlow()
    /**
     * Structural equality means assigning an equal NotificationState triggers no recomposition.
     */
    val state: MutableState<NotificationState> = mutableStateOf(
        savedStateHandle.get<NotificationState>("safe_state") ?: NotificationState(null),
        structuralEqualityPolicy()
    )
}
