package app.profile.edit.event

/** What the profile edit screen sends to ProfileEditViewModel.onEvent. */
sealed interface ProfileEvent {

    data class FirstNameChanged(val firstName: String) : ProfileEvent

    data class LastNameChanged(val lastName: String) : ProfileEvent

    /** Save the edited name. */
    data object SaveClicked : ProfileEvent

    /** Leave the screen: the screen asks whether to save first. */
    data object BackClicked : ProfileEvent

    /** Load the account again after a failed load. */
    data object RetryClicked : ProfileEvent

    /** Forget the user; refused while [hasUnpaidTransaction] (an active service is not paid yet). */
    data class ForgetUserClicked(val hasUnpaidTransaction: Boolean) : ProfileEvent
}

/** The forget-user request, under the name the screen sends it with the active services' state. */
typealias ActiveServicesChanged = ProfileEvent.ForgetUserClicked

/** The screen's back press. */
typealias ProfileClosed = ProfileEvent.BackClicked
