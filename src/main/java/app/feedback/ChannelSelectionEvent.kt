package app.feedback

import lt.torvabex.data.local.type.NotificationType

/** What the notification settings screen sends to NotificationSettingsViewModel.onEvent. */
sealed interface ChannelSelectionEvent {

    /** Send the settings on screen to the server for the country [userId]. */
    data class Save(val userId: String) : ChannelSelectionEvent

    /** The channel [id] was switched: checked before it flips. */
    data class Select(val id: String) : ChannelSelectionEvent

    /** The reminder interval [id] was chosen. */
    data class SetValue(val id: String) : ChannelSelectionEvent

    /** The partner marketing agreement [id] was switched. */
    data class TogglePartner(val id: String) : ChannelSelectionEvent

    /** The own (UniPark) marketing agreement [id] was switched. */
    data class ToggleUniPark(val id: String) : ChannelSelectionEvent

    /** Every channel of [type] flips. */
    data class ToggleChannel(val type: NotificationType?) : ChannelSelectionEvent

    /** Load the settings of the country [source] from the server. */
    data class Refresh(val source: String) : ChannelSelectionEvent
}
