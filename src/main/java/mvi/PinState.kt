package mvi

/** What the PIN unlock screen (AuthPinActivity) asks of its view model. */
sealed interface PinState {
    /** The screen opened: start with no digits typed. */
    object Initialize : PinState

    /** A digit key (0-9) was pressed; the fourth digit has the PIN checked. */
    data class EnterDigit(val digit: Int) : PinState

    /** The delete key was pressed. */
    object DeleteDigit : PinState
}
