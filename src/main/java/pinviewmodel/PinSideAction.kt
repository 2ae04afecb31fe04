package pinviewmodel

import lt.torvabex.data.local.type.BiometricsType
import lt.torvabex.presentation.auth.pin.AuthPinActivity
import mvi.PinState
import pinstate.AuthPinUiState

/**
 * The bottom-right key of the PIN unlock screen's keypad: with a PIN being typed ([pinEntered]) it
 * deletes the last digit; otherwise, unless biometrics is blocked, it starts the fingerprint prompt.
 */
class PinSideAction(
    private val uiState: AuthPinUiState,
    private val biometricsType: BiometricsType?,
    private val activity: AuthPinActivity,
    private val viewModel: AuthPinViewModel,
    private val pinEntered: Boolean,
) : () -> Unit {
    override fun invoke() {
        if (pinEntered) {
            viewModel.dispatch(PinState.DeleteDigit)
        } else if (!uiState.biometricsBlocked) {
            activity.biometricAuth?.startAuthentication()
        }
    }
}
