package app.ui.settings.state

import lt.torvabex.data.local.model.Settings

/**
 * What SettingsViewModel sends to its screen once a country was switched: the country, the
 * language its texts were loaded in and the country's settings.
 */
data class SettingsUpdated(val countryCode: String, val language: String, val settings: Settings)
