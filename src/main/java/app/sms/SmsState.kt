package app.sms

/** Where sending the phone number's confirmation SMS stands. */
sealed interface SmsState

/** Nothing was sent: the phone field gives up its focus. */
data object SmsIdle : SmsState

/** A code went to [phoneNumber]: its confirmation screen opens. */
data class SmsPending(val phoneNumber: String) : SmsState
