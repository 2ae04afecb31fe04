/*
 * Validates the email as it is typed, keeps it and its validity in saved Compose state, and sends
 * saveEmail on submit.
 */
package lt.torvabex.presentation.core.email_edit

import emaileditactions.saveEmail
import emaileditevents.EmailChanged
import emaileditevents.EmailEditEvent
import emaileditevents.Submit
import base.BaseViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import repository.SettingsRepository
import kotlin.text.Regex
import lt.torvabex.presentation.core.email_edit.data.EmailEditState

class EmailEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<EmailEditEvent>()
    private val eventFlow = eventChannel.asSharedFlow()
    val uiState: MutableState<EmailEditState> = mutableStateOf(
        savedStateHandle.get<EmailEditState>("safe_state") ?: EmailEditState("", false)
    )

    fun onEvent(event: EmailEditEvent) {
        when (event) {
            is EmailChanged -> {
                val isValid = Regex("^[A-Za-z](.*)([@])(.+)(\\.)(.+)").matches(event.email)
                uiState.value = uiState.value.copy(email = event.email, isValid = isValid)
                // Email and validity are saved together, so a restored screen does not need to
                // revalidate.
                savedStateHandle["safe_state"] = uiState.value
            }
            Submit -> {
                launchRequest(onSuccess = { saveEmail() })
            }
        }
    }
}
