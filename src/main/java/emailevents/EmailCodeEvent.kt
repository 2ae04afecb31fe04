package emailevents

/** What the e-mail confirmation screen hands to app.cache.EmailConfirmationViewModel.handleEvent. */
sealed interface EmailCodeEvent

data class CodeChangedEvent(val code: String) : EmailCodeEvent

data class DigitEnteredEvent(val digit: Char) : EmailCodeEvent

object BackspaceEvent : EmailCodeEvent

/** Sends the confirmation code to [code], the e-mail address the screen was opened with. */
data class ConfirmEvent(val code: String?) : EmailCodeEvent

/** Checks the code entered. */
object ResendEvent : EmailCodeEvent
