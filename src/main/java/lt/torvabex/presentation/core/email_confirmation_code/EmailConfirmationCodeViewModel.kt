/*
 * Drives the email confirmation code entry. Every keypad edit copies the state, clears isError and
 * writes the state to "safe_state", so the code survives recreation. The keypad caps the code at
 * six characters. Resend and verify are handed to launchRequest with no local state change.
 */
package lt.torvabex.presentation.core.email_confirmation_code

import emailcodeactions.resendCode
import emailcodeactions.verifyCode
import emailcodeevents.Backspace
import emailcodeevents.CodeChanged
import emailcodeevents.DigitEntered
import emailcodeevents.EmailConfirmationEvent
import emailcodeevents.ResendCode
import emailcodeevents.VerifyCode
import base.BaseViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import repository.SettingsRepository
import lt.torvabex.presentation.core.email_confirmation_code.data.EmailConfirmationCodeState

internal class EmailConfirmationCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<EmailConfirmationEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * The default has an empty code and both flags false.
     */
    val uiState: MutableState<EmailConfirmationCodeState> = mutableStateOf(
        savedStateHandle.get<EmailConfirmationCodeState>("safe_state")
            ?: EmailConfirmationCodeState("", "", false, false)
    )
    fun onEvent(event: EmailConfirmationEvent) {
        when (event) {
            is DigitEntered -> {
                val currentCode = uiState.value.code
                // For example, "12345" plus "6" becomes "123456", and "123456" plus "7" becomes
                // "123457".
                if (currentCode.length < 6) {
                    uiState.value = uiState.value.copy(code = currentCode + event.digit, isError = false)
                } else {
                    // Code is already full: the new digit replaces the last one
                    val newCode = currentCode.dropLast(1) + event.digit
                    uiState.value = uiState.value.copy(code = newCode, isError = false)
                }
                // The state is written after each edit so that a restored screen shows exactly the
                // digits typed so far.
                savedStateHandle["safe_state"] = uiState.value
            }
            is Backspace -> {
                // On an empty code, dropLast returns an empty string, so Backspace only clears
                // isError.
                uiState.value = uiState.value.copy(code = uiState.value.code.dropLast(1), isError = false)
                savedStateHandle["safe_state"] = uiState.value
            }
            is CodeChanged -> {
                // Unlike digit entry, the whole code is taken as given: no six-character cap, and
                // isError keeps its current value.
                uiState.value = uiState.value.copy(code = event.code)
                savedStateHandle["safe_state"] = uiState.value
            }
            is ResendCode -> {
                launchRequest(onSuccess = { resendCode() })
            }
            is VerifyCode -> {
                // The code sent is the one carried by the event, not uiState's code.
                launchRequest(onSuccess = { verifyCode(event.code) })
            }
        }
    }
    /**
     * The flag (the state's isError) is persisted too, so a restored screen shows the same value.
     */
    fun setLoading(loading: Boolean) {
        uiState.value = uiState.value.copy(isError = loading)
        savedStateHandle["safe_state"] = uiState.value
    }
}
