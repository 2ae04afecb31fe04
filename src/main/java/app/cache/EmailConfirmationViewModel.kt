/*
 * Holds the email confirmation code state and updates it from the events passed to handleEvent.
 * Each edit copies the current state, publishes the copy to the Compose state and writes the same
 * copy to the saved-state handle under "safe_state", so a recreated instance starts from the last
 * edit. Confirm and resend are handed to safeLaunch. The companion's setError follows the same
 * copy, publish and save steps for the error flag.
 */
package app.cache

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.coroutines.SuspendBlock
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository
import app.ui.lazy.ViewModelJob
import emailevents.BackspaceEvent
import emailevents.CodeChangedEvent
import emailevents.ConfirmEvent
import emailevents.DigitEnteredEvent
import emailevents.EmailCodeEvent
import emailevents.ResendEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.email_confirmation_code.data.EmailConfirmationCodeState

public class EmailConfirmationViewModel(
    public val savedStateHandle: SavedStateHandle,
    public val settingsRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle) {
    public val events: MutableSharedFlow<Any> =
        MutableSharedFlow()

    public val eventFlow: SharedFlow<Any> =
        events.asSharedFlow()

    /**
     * Uses the state saved under "safe_state" when one exists; otherwise it starts with two empty
     * strings and both flags false.
     */
    public val state: MutableState<EmailConfirmationCodeState> =
        mutableStateOf(
            savedStateHandle.get<EmailConfirmationCodeState>(key = "safe_state")
                ?: EmailConfirmationCodeState("", "", false, false)
        )

    public fun handleEvent(event: EmailCodeEvent): Unit {
        when (event) {
            is CodeChangedEvent -> {
                // The whole code is replaced with no length limit, and the error flag is kept as
                // it was.
                val copy = state.value.copy(code = event.code)
                state.value = copy
                savedStateHandle.set(key = "safe_state", value = copy)
            }

            is DigitEnteredEvent -> {
                // Codes shorter than six characters grow by one, for example "123" plus '4' gives
                // "1234". Every digit entry clears the error flag.
                if (state.value.code.length < 6) {
                    val copy = state.value.copy(code = state.value.code + event.digit, isError = false)
                    state.value = copy
                    savedStateHandle.set(key = "safe_state", value = copy)
                } else {
                    // A full code gets its last digit replaced by the new one
                    val copy = state.value.copy(code = (if (state.value.code.length > 0) state.value.code.dropLast(n = 1) else "") + event.digit, isError = false)
                    state.value = copy
                    savedStateHandle.set(key = "safe_state", value = copy)
                }
            }

            is BackspaceEvent -> {
                // Backspace on an empty code leaves it empty, and it clears the error flag.
                val copy = state.value.copy(code = if (state.value.code.length > 0) state.value.code.dropLast(n = 1) else "", isError = false)
                state.value = copy
                savedStateHandle.set(key = "safe_state", value = copy)
            }

            is ConfirmEvent -> {
                // The code sent comes from the event itself, not from state.value.code.
                safeLaunch(block = SuspendBlock(this, event.code, 11))
            }

            is ResendEvent -> {
                safeLaunch(block = ViewModelJob(this, null, 7))
            }
        }
    }

    internal companion object {
        /**
         * Takes the instance explicitly. It keeps the current code and saves the copy the same way
         * the event handlers do.
         */
        public fun setError(viewModelInstance: EmailConfirmationViewModel, isError: Boolean) {
            val state = viewModelInstance.state
            val savedStateHandle = viewModelInstance.savedStateHandle
            val copy = state.value.copy(isError = isError)
            state.value = copy
            savedStateHandle.set(key = "safe_state", value = copy)
        }
    }
}
