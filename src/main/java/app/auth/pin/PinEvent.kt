package app.auth.pin

/** What the PIN pad reports to the PIN view model. */
sealed interface PinEvent

/** A digit key (0-9) was pressed. */
data class DigitEvent(val digit: Int) : PinEvent

/** The delete key was pressed. */
object DeleteEvent : PinEvent

/** The user goes on without a PIN. */
object SubmitEvent : PinEvent
