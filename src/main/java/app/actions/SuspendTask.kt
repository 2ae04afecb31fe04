package app.actions

import app.callback.PhoneConfirmationCodeGsmViewModel
import app.phone.event.Proceed
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend blocks of the view models, picked by [kind]; [target] is the view model the kind casts
 * to. 12: the GSM code's wait is over, a new code may be asked for. 18: the GSM code was
 * confirmed, the screen goes on with the payment's transaction.
 */
class SuspendTask(
    private val target: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = target as PhoneConfirmationCodeGsmViewModel
        if (kind == 12) {
            viewModel.uiState.value = viewModel.uiState.value.copy(isResentSmsEnabled = true)
            viewModel.savedState.set("safe_state", viewModel.uiState.value)
        } else {
            val state = viewModel.uiState.value
            viewModel.eventChannel.emit(Proceed(state.transactionId, state.phoneNumber))
        }
    }
}
