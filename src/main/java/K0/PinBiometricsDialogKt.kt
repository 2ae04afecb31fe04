package K0

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.auth.pin.PinSubmitEvent
import app.nav.util.AppUtils.findAuthPinActivity
import app.nav.util.AppUtils.translate
import app.pinpad.PinPad
import app.ui.pin.PinDots
import mvi.PinState
import theme.LocalAppColors
import viewmodel.PinViewModel

/**
 * The PIN unlock screen of AuthPinActivity, in the compiled form its content calls: the PIN dots,
 * the pad, the error of a wrong PIN and, where the device can, the fingerprint prompt. A correct
 * PIN (or fingerprint) ends the activity with RESULT_OK.
 */
object PinBiometricsDialogKt {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PinBiometricsDialog(viewModel: PinViewModel, biometricsAvailable: Boolean, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { PinUnlockContent(viewModel, biometricsAvailable) }
        (screen as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun PinUnlockContent(viewModel: PinViewModel, biometricsAvailable: Boolean) {
        val activity = LocalContext.current.findAuthPinActivity()
        LaunchedEffect(viewModel) {
            viewModel.digitFlow.collect { event ->
                if (event == PinSubmitEvent && activity != null) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
        val state = viewModel.pinState.value
        val error = viewModel.baseState.value.error
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text("pinEnter_text_header".translate())
            PinDots(pin = state.digits)
            if (error.isNotEmpty()) {
                Text(error.translate(), color = LocalAppColors.current.errorColor.value)
            }
            PinPad(Modifier, {}, null, !state.isSubmitting) { viewModel.dispatch(PinState.EnterDigit(it)) }
            TextButton(onClick = { viewModel.dispatch(PinState.DeleteDigit) }, enabled = state.digits.isNotEmpty()) {
                Text("pinEnter_button_delete".translate())
            }
            if (biometricsAvailable) {
                TextButton(onClick = { activity?.biometricAuth?.startAuthentication() }) {
                    Text("pinEnter_button_fingerprint".translate())
                }
            }
        }
    }
}
