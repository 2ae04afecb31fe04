package app.profile.edit.events

/** The profile edit events under the names the input filters and the reload job use. */
typealias FirstNameChanged = app.profile.edit.event.ProfileEvent.FirstNameChanged
typealias LastNameChanged = app.profile.edit.event.ProfileEvent.LastNameChanged
typealias SettingsLoaded = app.profile.edit.event.ProfileAction.SettingsLoaded
