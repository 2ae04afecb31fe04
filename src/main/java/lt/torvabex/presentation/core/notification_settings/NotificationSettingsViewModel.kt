/*
 * Keeps the notification settings screen state in a Compose MutableState, restored from
 * SavedStateHandle under "safe_state" or built from defaults. onEvent is the single dispatcher.
 * Toggle and update events rewrite the state synchronously with copy and persist it straight away.
 * Channel selection, saving and loading run in coroutines through helpers. Those helpers receive
 * either onEvent or a callback into it, so their follow-up events come back through this same
 * dispatcher.
 */
package lt.torvabex.presentation.core.notification_settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.SavedStateHandle
import base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import lt.torvabex.presentation.core.notification_settings.data.NotificationSettingsState
import repository.SettingsRepository
import settingsevents.ChannelSelectEvent
import settingsevents.ChannelSelectedEvent
import settingsevents.ChannelToggleEvent
import settingsevents.ChannelUpdateEvent
import settingsevents.MarketingSelectEvent
import settingsevents.MarketingToggleEvent
import settingsevents.SaveSettingsEvent
import settingsevents.SettingsEvent

class NotificationSettingsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository
) : BaseViewModel(savedStateHandle) {

    private val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()
    /**
     * With structuralEqualityPolicy, assigning a value equal to the current one does not notify
     * readers. Copies that change nothing therefore cause no recomposition.
     */
    val state: MutableState<NotificationSettingsState> =
        mutableStateOf(
            savedStateHandle.get<NotificationSettingsState>("safe_state") ?: NotificationSettingsState(
                null,
                "",
                null,
                null,
                emptyList(),
                emptyList()
            ),
            structuralEqualityPolicy()
        )

    fun onEvent(event: SettingsEvent) {
        when (event) {
            is ChannelSelectEvent -> {
                // Looks the channel up by id, while ChannelSelectedEvent later matches by code. If
                // no channel has this id, the event is ignored. If several share it, only the
                // first is used.
                val channel = state.value.channels.firstOrNull { it.id == event.channelId }
                channel?.let {
                    // Reads the code before the coroutine starts, so the callback refers to this
                    // channel even if state.value is replaced meanwhile.
                    val code = it.code
                    // The callback sends a ChannelSelectedEvent for this code back through onEvent.
                    val callback = { onEvent(ChannelSelectedEvent(code)) }
                    launch {
                        getChannelCode(
                            channel = code,
                            callback = callback
                        )
                    }
                }
            }

            is ChannelUpdateEvent -> {
                state.value = state.value.copy(name = event.userId)
                // Each synchronous branch writes the new state back under "safe_state". Without
                // this, the change would be lost when the state is restored from the handle.
                savedStateHandle["safe_state"] = state.value
            }

            is MarketingToggleEvent -> {
                // MarketingToggleEvent edits agreements, while MarketingSelectEvent below edits
                // marketingAgreements. Every entry whose id matches has agreed flipped, for
                // example true to false. A null list stays null because of the safe call.
                state.value = state.value.copy(agreements =
                    state.value.agreements?.map { map ->
                        if (map.id == event.agreementId) map.copy(
                            agreed = !map.agreed
                        ) else map
                    })
                savedStateHandle["safe_state"] = state.value
            }

            is MarketingSelectEvent -> {
                // Same flip as above, applied to marketingAgreements. If the id matches no entry,
                // the list is copied unchanged.
                state.value = state.value.copy(marketingAgreements =
                    state.value.marketingAgreements?.map { map ->
                        if (map.id == event.agreementId) map.copy(
                            agreed = !map.agreed
                        ) else map
                    })
                savedStateHandle["safe_state"] = state.value
            }

            is ChannelSelectedEvent -> {
                // Flips selected on every channel with a matching code. A null selected stays
                // null, and true becomes false.
                state.value = state.value.copy(channels =
                    state.value.channels.map { map ->
                        if (map.code == event.code) map.copy(selected = map.selected?.not()) else map
                    })
                savedStateHandle["safe_state"] = state.value
            }

            is SaveSettingsEvent -> {
                // Passes onEvent as a function reference, so any event saveSettings raises is
                // handled by this view model.
                launch {
                    saveSettings(
                        settingsDto = event.dto,
                        settingsRepository = settingsRepository,
                        onEvent = this@NotificationSettingsViewModel::onEvent,
                    )
                }
            }

            is ChannelToggleEvent -> {
                // ChannelToggleEvent does not change state here. It only starts loadSettings for
                // the event's type, and results come back through onEvent.
                launch {
                    loadSettings(
                        type = event.type,
                        settingsRepository = settingsRepository,
                        onEvent = this@NotificationSettingsViewModel::onEvent
                    )
                }
            }
        }
    }
}
