package app.account

/** What the account editing screen tells its host to do. */
sealed interface EditAccountEvent

/** Leave the screen. */
data object NavigateBackEvent : EditAccountEvent

/** The account was saved: a success alert shows. */
data object AccountUpdatedEvent : EditAccountEvent

/** The user signs out. */
data object SignOutEvent : EditAccountEvent
