package app.country.event

/** The screen hands the activity's settings to the view model, under the name the screen sends them by. */
typealias InitSettings = app.country.events.SettingsLoaded
