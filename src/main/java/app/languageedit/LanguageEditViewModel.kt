/*
 * Backs the language edit screen. Its state starts from what savedStateHandle holds under
 * safe_state, or else from an empty LanguageEditState. Screen events come in through onEvent.
 * PopulateInitialData loads the country's configuration and starts the initial-data task. Select
 * applies a chosen language only once a configuration is present. Events emitted on eventChannel
 * reach the activity through loadItems.
 */
package app.languageedit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.Action2 as LanguageEditEvent
import app.action.PopulateInitialData
import app.action.Select
import app.action.SelectLanguageAction
import app.nav.destinations.BaseViewModel
import app.parking.remote.SettingsRepository
import app.task.InitialDataTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import lt.torvabex.data.local.model.Settings
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.language_edit.data.LanguageEditState

class LanguageEditViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: SettingsRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * With the default MutableSharedFlow there is no replay, so events emitted while nobody
     * collects are lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    val state: MutableState<LanguageEditState> = mutableStateOf(
        savedStateHandle.get<LanguageEditState>("safe_state") ?: LanguageEditState(null, "")
    )

    /** The same state, under the name the language edit screen reads it by. */
    val uiState: MutableState<LanguageEditState> get() = state

    /** The screen opened with the user's [settings]: the languages of their country are loaded. */
    fun bindSettings(settings: Settings?) = onEvent(PopulateInitialData(settings?.countryCode))

    /** Hands what this view model reports (a changed language) to [activity] while the screen shows. */
    suspend fun loadItems(activity: MainActivity?) = LanguageEditSuspendAction(0, this, activity).invoke(null)

    fun onEvent(event: LanguageEditEvent) {
        when (event) {
            is Select -> {
                val languageId = event.languageId
                // Without a configuration the selection is ignored, so a Select that arrives
                // before the configuration load finishes does nothing.
                state.value.configuration?.also { configuration ->
                    launchWhenNotCancelled(block = SelectLanguageAction(this, configuration, languageId, null))
                }
            }

            is PopulateInitialData -> {
                val countryCode = event.countryCode
                // The two launches run concurrently, and nothing orders the configuration load
                // before InitialDataTask.
                viewModelScope.launch {
                    LanguageEditSuspendAction(1, this@LanguageEditViewModel, countryCode).invoke(this)
                }
                viewModelScope.launch(block = InitialDataTask(this, null, 29))
            }
        }
    }
}
