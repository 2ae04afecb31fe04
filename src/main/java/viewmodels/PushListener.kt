package viewmodels

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A car screen that follows the push notifications the app receives (DispatchReceiver case 0):
 * it reloads, refreshes, runs an [UpdateTask] or shows an alert from [uiState]'s alerts.
 */
interface PushListener {
    fun reload()
    fun refresh()
    fun launchTask(task: UpdateTask)
    fun uiState(): State

    /** The alerts the screen shows, in the order they are posted. */
    class State(val alerts: MutableSharedFlow<AlertRequest> = MutableSharedFlow(extraBufferCapacity = 8))
}
