/*
 * Handles language choice, with the current configuration kept in saved Compose state. Selecting a
 * language applies it and then reloads the configuration. Confirming applies the language through
 * launchRequest, and only when a configuration is already present.
 */
package lt.torvabex.presentation.core.language_edit

import base.BaseViewModel
import languageactions.changeLanguage
import languageactions.reloadConfiguration
import languageevents.ConfirmLanguage
import languageevents.LanguageEditEvent
import languageevents.SelectLanguage
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import repository.SettingsRepository
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState

class LanguageEditViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {
    private val eventChannel = MutableSharedFlow<LanguageEditEvent>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * The state starts with no configuration and an empty string, so ConfirmLanguage does nothing
     * until a configuration is in place.
     */
    val uiState: MutableState<LanguageEditState> = mutableStateOf(
        savedStateHandle.get<LanguageEditState>("safe_state") ?: LanguageEditState(null, "")
    )

    fun onEvent(event: LanguageEditEvent) {
        when (event) {
            is ConfirmLanguage -> {
                // When configuration is null, the confirm is dropped with no feedback. Otherwise
                // it passes the configuration held at the moment of the event into the
                // two-argument changeLanguage.
                uiState.value.configuration?.let {
                    launchRequest(
                        onSuccess = { changeLanguage(event.language, it) }
                    )
                }
            }
            is SelectLanguage -> {
                // Both run in one coroutine; reloadConfiguration starts only after
                // changeLanguage completes, so it sees the new language.
                viewModelScope.launch {
                    changeLanguage(event.language)
                    reloadConfiguration()
                }
            }
        }
    }
}
