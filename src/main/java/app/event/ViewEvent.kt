package app.event

/** What the GSM payment confirmation screen hands to PhoneConfirmationCodeGsmViewModel.onEvent. */
interface ViewEvent

/** The screen's arguments: the number the code went to, the payment's transaction, a four digit code. */
data class PhoneNumberChanged(val phoneNumber: String?, val transactionId: String?, val isDvOne: Boolean) : ViewEvent

data class CodeChanged(val code: String) : ViewEvent

/** A digit typed on a pin row whose code is [codeLength] long. */
data class DigitPressed(val digit: Char, val codeLength: Int) : ViewEvent

object BackspacePressed : ViewEvent

/** Send the code again. */
object EventType : ViewEvent

object ConfirmCode : ViewEvent

/** A whole code was entered (pasted or read from the SMS): keep it and confirm it. */
data class CodeChangedAndResend(val code: String) : ViewEvent
