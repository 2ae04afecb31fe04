/*
 * Keeps the BLIK confirmation code screen state, restored from SavedStateHandle and saved back
 * after every change. Screen texts arrive through ConfirmationCodeChanged, the code string is
 * edited by digit, backspace and paste events, and ResendCode runs resendCode through launchSafe.
 * Each code edit also sets isLoading to false.
 */
package lt.torvabex.presentation.core.blik_confirmation_code

import blikevents.BlikEvent
import blikevents.ConfirmationCodeChanged
import blikevents.DigitEntered
import blikevents.Backspace
import blikevents.CodePasted
import blikevents.ResendCode
import base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import repository.MapRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.blik_confirmation_code.data.BlikConfirmationCodeState

class BlikConfirmationCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val mapRepository: MapRepository,
) : BaseViewModel(savedStateHandle) {

    companion object {
        private const val STATE_KEY = "safe_state"
    }

    /**
     * Kept mutable here while events exposes the same flow read-only to collectors.
     */
    val channel = MutableSharedFlow<Any>()

    val events = channel.asSharedFlow()

    val state = mutableStateOf(
        savedStateHandle.get<BlikConfirmationCodeState>(STATE_KEY)
            ?: BlikConfirmationCodeState(null, null, null, null, null, "", false, null),
    )

    fun handleEvent(event: BlikEvent) {
        val currentState = state
        val storedState = savedStateHandle
        when (event) {
            is ConfirmationCodeChanged -> {
                val rawError = event.errorMessage
                val cleanError =
                    rawError?.takeIf { it.isNotBlank() }
                currentState.value = currentState.value.copy(
                    title = event.title,
                    subtitle = event.subtitle,
                    message = event.message,
                    buttonText = event.buttonText,
                    errorMessage = cleanError,
                )
                storedState[STATE_KEY] = currentState.value
            }

            is DigitEntered -> {
                val currentCode = currentState.value.authCode
                // Caps the code at six characters: with "12345" a 7 gives "123457", and a further
                // 8 gives "123458".
                if (currentCode.length < 6) {
                    // Append the digit if less than 6 digits entered
                    currentState.value = currentState.value.copy(
                        authCode = currentCode + event.digit,
                        isLoading = false,
                    )
                    storedState[STATE_KEY] = currentState.value
                } else {
                    // Replace last digit
                    val newCode = currentCode.dropLast(1) + event.digit
                    currentState.value = currentState.value.copy(
                        authCode = newCode,
                        isLoading = false,
                    )
                    storedState[STATE_KEY] = currentState.value
                }
            }

            is Backspace -> {
                val currentCode = currentState.value.authCode
                // dropLast on an empty code returns an empty string, so extra presses leave the
                // code empty.
                val newCode = currentCode.dropLast(1)
                currentState.value = currentState.value.copy(
                    authCode = newCode,
                    isLoading = false,
                )
                storedState[STATE_KEY] = currentState.value
            }

            is CodePasted -> {
                // The pasted text replaces the whole code as it is; this case applies no
                // six-character cap or digit check.
                currentState.value = currentState.value.copy(
                    authCode = event.code,
                    isLoading = false,
                )
                storedState[STATE_KEY] = currentState.value
            }

            is ResendCode -> {
                // Only this case starts asynchronous work; the other cases update state
                // synchronously.
                launchSafe { resendCode() }
            }
        }
    }
}
