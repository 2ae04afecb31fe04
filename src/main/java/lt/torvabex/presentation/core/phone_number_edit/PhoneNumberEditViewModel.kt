/*
 * Keeps the phone number form (prefix, number and two flags) as Compose state and mirrors every
 * change into SavedStateHandle under "safe_state", so the form survives process recreation. Each
 * edit event updates one field and then reruns validation through phoneHelper. Every time the
 * prefix and number validate, true is emitted on eventFlow. Submit saves the current pair through
 * settingsRepository inside launchWithLoading.
 */
package lt.torvabex.presentation.core.phone_number_edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.presentation.core.phone_number_edit.data.PhoneNumberEditState
import phone.PhoneHelper
import phoneevents.NumberChanged
import phoneevents.NumberEntered
import phoneevents.PhoneNumberEditEvent
import phoneevents.PhoneNumberSubmit
import phoneevents.PrefixChanged
import repositories.SettingsRepository

class PhoneNumberEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val phoneHelper: PhoneHelper,
) : BaseViewModel(savedStateHandle) {

    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped, and an emit
     * waits while collectors receive it.
     */
    private val eventChannel = MutableSharedFlow<Boolean>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Saved state wins when present; otherwise the form starts from the fixed constructor values
     * shown.
     */
    val state = mutableStateOf(
        savedStateHandle.get<PhoneNumberEditState>("safe_state")
            ?: PhoneNumberEditState(null, "", false, false)
    )

    fun onEvent(event: PhoneNumberEditEvent) {
        when (event) {
            is NumberEntered -> {
                // The entered number is applied only once
                if (!state.value.forceNumberChange) {
                    // Setting forceNumberChange makes every later NumberEntered a no-op, but
                    // NumberChanged ignores the flag.
                    state.value = state.value.copy(
                        number = event.number,
                        forceNumberChange = true
                    )
                    savedStateHandle["safe_state"] = state.value

                    updateValidity()
                }
            }
            is NumberChanged -> {
                state.value = state.value.copy(number = event.number)
                savedStateHandle["safe_state"] = state.value

                updateValidity()
            }
            is PrefixChanged -> {
                state.value = state.value.copy(prefix = event.prefix)
                savedStateHandle["safe_state"] = state.value

                updateValidity()
            }
            is PhoneNumberSubmit -> {
                launchWithLoading {
                    // A null number is saved as "", matching how updateValidity checks it.
                    settingsRepository.savePhoneNumber(state.value.prefix, state.value.number ?: "")
                }
            }
        }
    }

    /**
     * A null number is validated as "", and the result is saved again, so each edit writes saved
     * state twice.
     */
    private fun updateValidity() {
        val isValid = phoneHelper.isValid(
            state.value.prefix,
            state.value.number ?: ""
        )
        state.value = state.value.copy(isFieldValid = isValid)
        savedStateHandle["safe_state"] = state.value

        // Emission runs in viewModelScope because this function is not suspending. Each valid edit
        // emits again, so collectors can get repeated true values.
        if (isValid)
            viewModelScope.launch {
                eventChannel.emit(true)
            }
    }

}
