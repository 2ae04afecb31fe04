package confirmationcodeevent

/** What the phone confirmation code screen hands to its view model (app.callback.PhoneConfirmationCodeViewModel). */
sealed class PhoneConfirmationCodeEvent {
    data class InputDigit(val digit: Char) : PhoneConfirmationCodeEvent()

    object Backspace : PhoneConfirmationCodeEvent()

    data class SetCode(val code: String) : PhoneConfirmationCodeEvent()

    /** Confirm [code]. */
    data class Submit(val code: String) : PhoneConfirmationCodeEvent()

    /** Send a new code to [phoneNumber], the number waiting for its confirmation. */
    data class Resend(val phoneNumber: String) : PhoneConfirmationCodeEvent()

    /** A whole code was entered (pasted or read from the SMS): keep it and confirm it. */
    data class CodeEntered(val code: String) : PhoneConfirmationCodeEvent()
}
