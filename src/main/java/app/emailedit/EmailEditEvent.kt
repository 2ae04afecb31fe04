package app.emailedit

/** What the e-mail edit screen hands to EmailEditViewModel.onEvent. */
interface EmailEditEvent {
    data class EmailChanged(val email: String) : EmailEditEvent

    object Continue : EmailEditEvent
}
