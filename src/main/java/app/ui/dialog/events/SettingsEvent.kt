package app.ui.dialog.events

import lt.torvabex.data.local.model.Settings

/** What the country and language settings dialog sends to SettingsViewModel.onEvent. */
sealed interface SettingsEvent {

    /** The country [code] was chosen: its settings, language and texts are loaded. */
    data class LanguageSelected(val code: String) : SettingsEvent

    /** Save [settings] on the server. */
    data class SaveSettings(val settings: Settings) : SettingsEvent
}

typealias LanguageSelected = SettingsEvent.LanguageSelected

typealias SaveSettings = SettingsEvent.SaveSettings
