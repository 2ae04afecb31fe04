/*
 * Holds the email being edited as Compose state and mirrors every change into the saved state
 * handle, which restores it on recreation. Typed text is validated by a regex before it is stored,
 * and Continue passes a ViewModelJob to launchRequest.
 */
package app.emailedit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository as SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.ui.lazy.ViewModelJob
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

class EmailEditViewModel(
    savedStateHandle: SavedStateHandle,
    val settingsRepository: SettingsRepository
) : BaseViewModel(
    savedStateHandle = savedStateHandle
) {

    private val handle = savedStateHandle

    /**
     * Starts empty and invalid when the handle holds no saved state.
     */
    val emailEditState =
        mutableStateOf(
            savedStateHandle.get<EmailEditState>(KEY_SAVED_STATE)
                ?: EmailEditState(
                    email = "",
                    isValid = false
                )
        )
    val eventFlow = MutableSharedFlow<Any>()
    val events = eventFlow.asSharedFlow()
    
    fun onEvent(event: EmailEditEvent) {
        when (event) {
            is EmailEditEvent.EmailChanged -> {
                val emailPattern =
                    "^[A-Za-z](.*)(@)(.+)(\\.)(.+)"
                val regex = emailPattern.toRegex()
                val emailData = EmailEditState(
                    email = event.email,
                    isValid = regex.matches(event.email)
                )
                emailEditState.value = emailData
                // Saved under the same key that is read at startup.
                handle[KEY_SAVED_STATE] = emailEditState.value
            }

            EmailEditEvent.Continue -> {
                launchRequest(block = ViewModelJob(this, 9))
            }
        }
    }

    companion object {

        private const val KEY_SAVED_STATE = "safe_state"
    }
}
