package app.actions

import app.callback.PhoneConfirmationCodeGsmViewModel
import app.phone.event.Proceed
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks that R8 merged into one class, picked by [kind]; [target] is the view model the
 * kind casts to. 12: the GSM code's wait is over, a new code may be asked for. 18: the GSM code was
 * confirmed, the screen goes on with the payment's transaction.
 */
class SuspendTask(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            12 -> {
                val viewModel = target as PhoneConfirmationCodeGsmViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(isResentSmsEnabled = true)
                viewModel.savedState.set("safe_state", viewModel.uiState.value)
            }
            18 -> {
                val viewModel = target as PhoneConfirmationCodeGsmViewModel
                val state = viewModel.uiState.value
                viewModel.eventChannel.emit(Proceed(state.transactionId, state.phoneNumber))
            }
            // the other kinds the app builds (SwitchCallable0, TrackingService) are their jobs'
            else -> throw IllegalStateException("SuspendTask kind $kind is not written yet")
        }
    }
}
