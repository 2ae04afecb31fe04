/*
 * Runs one payment call for the GSM confirmation view model and updates its state afterwards. Kind
 * 0 sends a GSM payment method request for the stored phone number, clears the token and error,
 * saves the state under safe_state and restarts the countdown. Other kinds confirm the stored
 * token against the transaction id, and on success launch a SuspendTask in the view model scope.
 */
package app.callback

import androidx.lifecycle.viewModelScope
import app.actions.SuspendTask
import kotlinx.coroutines.launch
import lt.torvabex.data.local.type.PaymentMethodType

// kind 0 requests a new GSM code, any other kind confirms the entered code
class PhoneCodeCoroutine(private val viewModel: PhoneConfirmationCodeGsmViewModel, private val kind: Int) {
    suspend fun run() {
        if (kind==0) {
            val state = viewModel.uiState
            viewModel.paymentRepository.requestPaymentMethod(
                PaymentMethodType.GSM,
                "", "", state.value.phoneNumber.orEmpty()
            )
            val savedState = viewModel.savedState
            if (state != null) {
                val objectMutableState = state.value.copy(token = "", isError = false)
                state.value = objectMutableState
                if (savedState != null) {
                    savedState.set("safe_state", state.value)
                }
            }
            // startCountdown cancels the running countdown job before it launches a new one.
            viewModel.startCountdown()

        } else {
            // setLoading stores its argument in isError, so false clears any earlier error before
            // the call.
            viewModel.setLoading(false)
            try {
                viewModel.paymentRepository.confirmGsmCode(
                    viewModel.uiState.value.transactionId.orEmpty(),
                    viewModel.uiState.value.token)
            } catch (e: Exception) {
                // A failed confirmation leaves isError true and returns before the follow-up task
                // is launched.
                viewModel.setLoading(true)
                return
            }
            try {
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, 18))
            } catch (e: Exception) {
                viewModel.setLoading(true)

            }

        }
    }
}
