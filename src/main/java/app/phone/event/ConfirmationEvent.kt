package app.phone.event

/** What a confirmation screen's view model tells its screen (MainActivityEffects.handleConfirmationEvent). */
interface ConfirmationEvent {
    /** The e-mail was saved: go on to confirm it. */
    data class Proceed(val email: String) : ConfirmationEvent
}
