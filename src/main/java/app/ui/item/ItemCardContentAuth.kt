package app.ui.item

import android.app.Activity
import app.auth.pin.PinSubmitEvent
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import pinviewmodel.AuthPinViewModel

/**
 * The PIN screen's answer to its view model's events (ItemActionCoroutine opcode 3): a submitted PIN
 * closes the screen with RESULT_OK; allowed biometrics ([BiometricsEvent]) start the fingerprint
 * prompt when the device has it ([biometricsAvailable]), else the PIN set-up is over as it is.
 */
class ItemCardContentAuth(
    private val biometricsAvailable: Boolean,
    private val viewModel: AuthPinViewModel,
    private val activity: AuthPinActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        when (event) {
            PinSubmitEvent -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            is BiometricsEvent -> {
                val prompt = activity.biometricAuth
                if (biometricsAvailable && prompt != null) {
                    prompt.startAuthentication()
                } else {
                    viewModel.setCorrectPinStatus()
                }
            }
        }
    }
}
