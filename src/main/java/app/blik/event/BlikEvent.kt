package app.blik.event

/**
 * What the BLIK confirmation code screen hands to BlikConfirmationViewModel.handleEvent: the
 * starting values (jc.PopulateInitialData), typed digits, backspace, a pasted code
 * (jc.TokenPasted) and Confirm.
 */
interface BlikEvent

/** One digit typed on the pin pad. */
data class DigitEntered(val digit: Char) : BlikEvent

/** The last digit is taken back. */
object Backspace : BlikEvent

/** The entered code is sent with the payment. */
object Confirm : BlikEvent
