package app.phone.event

/**
 * The phone number (DV one) screen's events: what the screen hands to
 * PhoneNumberDvOneEnterViewModel.onEvent, and what the view model tells the screen
 * (MainActivityEffects.handlePhoneEvent: [ClearFocus], [Proceed]).
 */
interface PhoneEvent {
    /** The number entered is valid: the keyboard may go. */
    object ClearFocus : PhoneEvent

    /** The code was sent to [phoneNumber] for the payment [transactionId]: confirm it. */
    data class Proceed(val transactionId: String?, val phoneNumber: String?) : PhoneEvent
}

object SubmitPhone : PhoneEvent

/** Sent to the screen each time the number entered is valid. */
typealias PhoneNumberValid = PhoneEvent.ClearFocus
