package app.settings

/** The country and language settings dialog's names, as the screen's effects use them. */
typealias SettingsViewModel = app.ui.dialog.SettingsViewModel

/** The country's settings were loaded (SettingsViewModel's report). */
typealias SettingsLoaded = app.ui.settings.state.SettingsUpdated

/** The user agreed to the country's terms: the settings are saved. */
typealias SettingsConfirmed = app.ui.dialog.events.SaveSettings
