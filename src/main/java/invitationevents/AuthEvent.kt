package invitationevents

/** What the invitation screen reports to its view model. */
sealed interface AuthEvent

/** The user edited the invitation code. */
data class CodeChanged(val code: String) : AuthEvent

/** The user submits the code. */
object Submit : AuthEvent
