package app.feedback

/** NotificationSettingsViewModel's report that the settings were saved on the server. */
data object NotificationSettingsSaved
