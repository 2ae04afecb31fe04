package pin

import android.app.Activity
import lt.torvabex.presentation.auth.pin.AuthPinActivity

/**
 * A click on the PIN screen, by [kind]. Kind 1, "forgot PIN": the PIN cannot be entered, so the
 * screen gives up unlocking (RESULT_CANCELED) and the app closes with it; the PIN stays in force.
 */
class PinLambda(private val activity: AuthPinActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finishAffinity()
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
