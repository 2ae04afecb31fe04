/*
 * Keeps the state of a confirmation-code entry screen in Compose state and mirrors it into
 * SavedStateHandle, and turns UI events into edits of the code or into one-shot effects. Digit and
 * backspace events edit the code string in place. SetCode and CodeEntered replace the whole code.
 * Submit and Resend run suspend work through the base class's launch. Each state change is written
 * back under "safe_state" so it can be restored after the process is recreated.
 */
package lt.torvabex.presentation.core.phone_confirmation_code

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import confirmationcodeevent.PhoneConfirmationCodeEvent
import kotlin.text.dropLast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.phone_confirmation_code.data.PhoneConfirmationCodeState
import repository.SettingsRepository

class PhoneConfirmationCodeViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * With default settings this flow has no replay and no buffer, so an effect emitted while
     * nothing is collecting is dropped.
     */
    val effects = MutableSharedFlow<PhoneConfirmationCodeEffect>()
    val effectFlow = effects.asSharedFlow()

    // Restored from and written back to the saved state handle under "safe_state"
    val state = mutableStateOf(
        savedStateHandle.get<PhoneConfirmationCodeState>("safe_state") ?: PhoneConfirmationCodeState("", false)
    )

    fun onEvent(event: PhoneConfirmationCodeEvent) {
        when (event) {
            is PhoneConfirmationCodeEvent.InputDigit -> {
                // The code is capped at 6 characters; once it is full, a new digit replaces the
                // last one, so "123456" plus 7 becomes "123457".
                if (state.value.code.length < 6) {
                    state.value = state.value.copy(code = state.value.code + event.digit, isError = false)
                } else {
                    val newCode = state.value.code.dropLast(1) + event.digit
                    state.value = state.value.copy(code = newCode, isError = false)
                }
                savedStateHandle["safe_state"] = state.value
            }
            is PhoneConfirmationCodeEvent.Backspace -> {
                // On an empty code dropLast returns "", so an extra backspace leaves the code
                // empty.
                val newCode = state.value.code.dropLast(1)
                state.value = state.value.copy(code = newCode, isError = false)
                savedStateHandle["safe_state"] = state.value
            }
            is PhoneConfirmationCodeEvent.SetCode -> setCode(event.code)
            is PhoneConfirmationCodeEvent.Submit -> launch { verifyCode(event.code) }
            is PhoneConfirmationCodeEvent.Resend -> launch { resendCode(null) }
            is PhoneConfirmationCodeEvent.CodeEntered -> {
                // The code is stored synchronously, before the launched coroutine starts.
                setCode(event.code)
                launch { resendCode(event.code) }
            }
        }
    }

    fun setCode(code: String) {
        state.value = state.value.copy(code = code, isError = false)
        savedStateHandle["safe_state"] = state.value
    }

    private suspend fun verifyCode(code: String) {
        setLoading(true)
        // Navigation is emitted between the two loading updates; emit may suspend until a
        // collector takes it.
        effects.emit(PhoneConfirmationCodeEffect.GoToMain)
        setLoading(false)
    }

    private suspend fun resendCode(enteredCode: String?) {
    }

    private fun setLoading(value: Boolean) {
        state.value = state.value.copy(isError = value)
        savedStateHandle["safe_state"] = state.value
    }
}
