package prefs

/** The session's key-value settings under the name the login view model imports them by. */
typealias SharedPrefs = session.AuthStorage
