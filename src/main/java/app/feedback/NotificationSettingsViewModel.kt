/*
 * Holds the notification settings screen state and turns UI events into state changes or launched
 * sync actions. The state starts from the copy saved under "safe_state", or from an empty default,
 * so it survives process recreation. Each local edit replaces the state with a modified copy and
 * writes that copy back under the same key. Save and Refresh launch
 * NotificationSettingsSyncAction, which reads and updates this state and emits on the action flow.
 */
package app.feedback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import app.nav.destinations.BaseViewModel
import app.parking.remote.ParkingRepository
import channels.NotificationTypeAction
import app.actions.SwitchAction as ActionLambda
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState

class NotificationSettingsViewModel(
    val savedStateHandle: SavedStateHandle,
    val settingsRepository: ParkingRepository,
) : BaseViewModel(savedStateHandle) {

    /**
     * Has no replay or buffer, so an emit with no collector is dropped, and a collector that
     * subscribes later misses earlier saves.
     */
    val mutableActions = MutableSharedFlow<NotificationSettingsSaved>()
    val actions: SharedFlow<NotificationSettingsSaved> = mutableActions.asSharedFlow()

    // Restored from the saved state handle when available
    val state: MutableState<NotificationSettingsState> = mutableStateOf(
        savedStateHandle.get<NotificationSettingsState>("safe_state")
            ?: NotificationSettingsState(null, "", null, null, emptyList(), emptyList())
    )

    fun onEvent(event: ChannelSelectionEvent) {
        when (event) {
            is ChannelSelectionEvent.Save -> {
                // Launches the send path with the event's user id; NotificationSettingsSaved is
                // emitted once that path completes.
                launchAction(this, false, false, null, null, NotificationSettingsSyncAction(this, event.userId, 1), 63)
            }

            is ChannelSelectionEvent.Select -> {
                // Looks the channel up by id; an unknown id launches nothing.
                val channel = state.value.parkingNotificationChannels.firstOrNull { it.id == event.id }
                if (channel != null) {
                    val code = channel.code
                    val onResult = ActionLambda(this, 20, event)
                    launchAction(this, false, false, null, null, NotificationTypeAction(this, code, onResult, null, 3), 63)
                }
            }

            is ChannelSelectionEvent.SetValue -> {
                // The id is stored as given, without checking it against the interval list.
                state.value = state.value.copy(parkingNotificationIntervalSelected = event.id)
                savedStateHandle["safe_state"] = state.value
            }

            is ChannelSelectionEvent.TogglePartner -> {
                val id = event.id
                val currentState = state.value
                // Flips agreed only for the matching id; a null list stays null, and an unknown id
                // leaves the list unchanged.
                val updatedPartnerAgreements = state.value.partnerMarketingAgreements?.map {
                    if (it.id == id) it.copy(agreed = !it.agreed) else it
                }
                state.value = currentState.copy(partnerMarketingAgreements = updatedPartnerAgreements)
                savedStateHandle["safe_state"] = state.value
            }

            is ChannelSelectionEvent.ToggleUniPark -> {
                val id = event.id
                val currentState = state.value
                // Same rule as the partner toggle, applied to the UniPark agreements.
                val updatedUniParkAgreements = state.value.uniParkMarketingAgreements?.map {
                    if (it.id == id) it.copy(agreed = !it.agreed) else it
                }
                state.value = currentState.copy(uniParkMarketingAgreements = updatedUniParkAgreements)
                savedStateHandle["safe_state"] = state.value
            }

            is ChannelSelectionEvent.ToggleChannel -> {
                val type = event.type
                val currentState = state.value
                val updatedChannels = state.value.parkingNotificationChannels.map {
                    // Matches by code rather than id, so every channel with that code flips; true
                    // becomes false, but a null selected stays null.
                    if (it.code == type) {
                        it.copy(selected = it.selected?.let { selected -> !selected })
                    } else {
                        it
                    }
                }
                state.value = currentState.copy(parkingNotificationChannels = updatedChannels)
                savedStateHandle["safe_state"] = state.value
            }

            is ChannelSelectionEvent.Refresh -> {
                // event.source is passed as the user id for the fetch path.
                launchAction(this, false, false, null, null, NotificationSettingsSyncAction(this, event.source, 0), 63)
            }
        }
    }
}
