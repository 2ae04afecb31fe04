package pinviewmodel

import mvi.PinState

/** A digit key of the PIN unlock screen's keypad, by [kind]; kind 0 types the digit. */
class PinDigitAction(private val viewModel: AuthPinViewModel, private val kind: Int) : (Int) -> Unit {
    override fun invoke(digit: Int) {
        when (kind) {
            0 -> viewModel.dispatch(PinState.EnterDigit(digit))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
