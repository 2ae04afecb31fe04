package app.emailedit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

class EmailEditViewModel(
    savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(
    savedStateHandle = savedStateHandle
) {

    private val handle = savedStateHandle

    /**
     * Restores the saved state if present; otherwise starts with an empty email and error false.
     */
    private val mutableEmailEditState =
        mutableStateOf(
            savedStateHandle.get<EmailEditState>(KEY_SAVED_STATE)
                ?: EmailEditState(
                    email = "",
                    error = false
                )
        )
    private val eventFlow = MutableSharedFlow<EmailEditEvent>()
    val events = eventFlow.asSharedFlow()
    
    fun onEvent(event: EmailEditEvent) {
        when (event) {
            is EmailEditEvent.EmailChanged -> {
                val emailPattern =
                    "^[A-Za-z](.*)(@)(.+)(\\.)(.+)"
                val regex = emailPattern.toRegex()
                val emailData = EmailEditState(
                    email = event.email,
                    error = regex.matches(event.email)
                )
                mutableEmailEditState.value = emailData
                // Saved on every change, so the typed email and its flag survive process
                // recreation.
                handle[KEY_SAVED_STATE] = mutableEmailEditState.value
            }

            EmailEditEvent.Continue -> {
                // Sends the email currently held in state.
                launchRequest {
                    settingsRepository.updateEmail(mutableEmailEditState.value.email)
                }
            }
        }
    }

    companion object {

        private const val KEY_SAVED_STATE = "safe_state"
    }
}
