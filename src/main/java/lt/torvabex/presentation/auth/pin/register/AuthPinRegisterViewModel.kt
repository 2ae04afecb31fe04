/*
 * Applies keypad events to the inherited PIN state, capping it at four digits and launching
 * onPinComplete or onSubmit in viewModelScope.
 */
package lt.torvabex.presentation.auth.pin.register

import pinbase.PinEntryViewModel
import pinevents.Backspace
import pinevents.DigitEntered
import pinevents.PinEvent
import pinevents.Submit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AuthPinRegisterViewModel : PinEntryViewModel() {

    fun handleEvent(event: PinEvent) {
        when (event) {
            is DigitEntered -> {
                val digitStr = event.digit.toString()
                if (state.value.pin.length < 4) {
                    addDigit(digitStr)
                }
                // Checked after the append, not in an else branch, so a press when four digits are
                // already held skips addDigit yet launches onPinComplete again.
                if (state.value.pin.length == 4) {
                    viewModelScope.launch { onPinComplete() }
                }
            }

            Backspace -> {
                removeLastDigit()
            }

            Submit -> {
                viewModelScope.launch { onSubmit() }
            }
        }
    }
}
