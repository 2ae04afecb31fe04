package pin

import app.auth.pin.SubmitEvent
import lt.torvabex.presentation.auth.pin.AuthPinActivity

/**
 * A click on the PIN screen, by [kind]. Kind 1, "forgot PIN": the screen is submitted without a
 * PIN, which drops the stored PIN (the user stays signed in without one) and closes the screen.
 */
class PinLambda(private val activity: AuthPinActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.viewModel.onEvent(SubmitEvent)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
