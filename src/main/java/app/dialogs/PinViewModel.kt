package app.dialogs

import androidx.lifecycle.viewModelScope
import app.auth.pin.DeleteEvent
import app.auth.pin.DigitEvent
import app.auth.pin.PinEntryViewModel
import app.auth.pin.PinEvent
import app.auth.pin.SubmitEvent
import kotlinx.coroutines.launch

class PinViewModel : PinEntryViewModel() {

    fun onEvent(event: PinEvent) {
        when (event) {

            is DigitEvent -> {
                val digit = event.digit.toString()

                // Digits beyond the fourth are ignored.
                if (pinState.value.pin.length < 4) {
                    addDigit(digit)
                }

                // Checked after the add, so the fourth digit triggers save and submit; any later
                // digit while the pin is full launches this again.
                if (pinState.value.pin.length == 4) {
                    viewModelScope.launch {
                        val authRepository = repository()
                        // The pin is saved before submitPin runs.
                        authRepository.pinStorage.savePin(pinState.value.pin)
                        submitPin()
                    }
                }
            }

            DeleteEvent -> deleteDigit()

            SubmitEvent -> {

                // Translations are refreshed before submitting, with no length check.
                viewModelScope.launch {
                    repository().refreshTranslations()
                    submitPin()
                }
            }
        }
    }

}
