package app.profile.edit.event

/** What ProfileEditViewModel sends to its screen (eventFlow). */
sealed interface ProfileAction {

    /** The edited name was saved. */
    data object Saved : ProfileAction

    /** The settings were loaded again (after the e-mail or phone number changed). */
    data object SettingsLoaded : ProfileAction
}
