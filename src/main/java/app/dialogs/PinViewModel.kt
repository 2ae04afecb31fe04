package app.dialogs

import androidx.lifecycle.viewModelScope
import app.auth.pin.DeleteEvent
import app.auth.pin.DigitEvent
import app.auth.pin.PinEntryViewModel
import app.auth.pin.PinEvent
import app.auth.pin.SubmitEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshotFlow
import app.auth.pin.PinState

class PinViewModel : PinEntryViewModel() {

    fun onEvent(event: PinEvent) {
        when (event) {

            is DigitEvent -> {
                val digit = event.digit.toString()

                // Digits beyond the fourth are ignored.
                if (pinState.value.digits.length >= 4) return
                if (pinState.value.digits.length < 4) {
                    addDigit(digit)
                }

                // Checked after the add, so the fourth digit triggers save and submit; any later
                // digit while the pin is full returns above.
                if (pinState.value.digits.length == 4) {
                    viewModelScope.launch {
                        val authRepository = authRepository
                        // The pin is saved before submitPin runs.
                        authRepository.pinStorage.savePin(pinState.value.digits)
                        submitPin()
                    }
                }
            }

            DeleteEvent -> deleteDigit()

            SubmitEvent -> {

                // Translations are refreshed before submitting, with no length check.
                viewModelScope.launch {
                    authRepository.refreshTranslations()
                    submitPin()
                }
            }
        }
    }


    /** The PIN state as a flow, for the unlock screen (AuthPinActivity). */
    private val states: StateFlow<PinState> by lazy {
        snapshotFlow { pinState.value }.stateIn(viewModelScope, SharingStarted.Eagerly, pinState.value)
    }

    fun viewStates(): StateFlow<PinState> = states

    /**
     * The unlock screen's input: the fourth digit has the PIN checked against the stored one. A
     * correct PIN is reported on the digit flow; a wrong one is refused: the digits are cleared
     * and the screen shows the error.
     */
    fun dispatch(intent: mvi.PinState) {
        when (intent) {
            mvi.PinState.Initialize -> pinState.value = pinState.value.copy(digits = "", isSubmitting = false)
            mvi.PinState.DeleteDigit -> deleteDigit()
            is mvi.PinState.EnterDigit -> {
                if (pinState.value.isSubmitting) return
                if (pinState.value.digits.length < 4) {
                    addDigit(intent.digit.toString())
                }
                if (pinState.value.digits.length == 4) {
                    pinState.value = pinState.value.copy(isSubmitting = true)
                    viewModelScope.launch {
                        if (authRepository.checkStoredValue(pinState.value.digits)) {
                            setError("")
                            submitPin()
                        } else {
                            setError(WRONG_PIN)
                            pinState.value = pinState.value.copy(digits = "", isSubmitting = false)
                        }
                    }
                }
            }
        }
    }

    /** The user was recognised another way (fingerprint): the screen goes on as with a correct PIN. */
    fun setCorrectPinStatus() {
        viewModelScope.launch { submitPin() }
    }

    companion object {
        /** The error the unlock screen shows for a wrong PIN. */
        const val WRONG_PIN = "pinEnter_text_wrongPin"
    }
}
