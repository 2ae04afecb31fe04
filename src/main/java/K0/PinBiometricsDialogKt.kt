package K0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.nav.util.AppUtils.findAuthPinActivity
import app.nav.util.AppUtils.translate
import app.phone.input.onScaffoldContent
import app.ui.item.ItemActionCoroutine
import lt.torvabex.data.local.type.BiometricsType
import pinstate.AuthPinUiState
import theme.LocalAppColors
import viewmodel.PinViewModel

/**
 * The PIN unlock screen of AuthPinActivity, in the compiled form its content calls: the header,
 * the error of a wrong PIN and the PIN column (onScaffoldContent: the dots and the keypad with its
 * fingerprint / delete key). The screen's events (ItemActionCoroutine opcode 3) end the activity
 * with RESULT_OK once the PIN (or fingerprint) is correct.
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
        val activity = LocalContext.current.findAuthPinActivity() ?: return
        LaunchedEffect(viewModel) {
            ItemActionCoroutine(3, biometricsAvailable, viewModel, activity).run(this)
        }
        val state = viewModel.pinState.value
        val error = viewModel.baseState.value.error
        val uiState = AuthPinUiState(state.digits, activity.biometricsType == BiometricsType.DENIED)
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        ) {
            Text("pinEnter_text_header".translate())
            if (error.isNotEmpty()) {
                Text(error.translate(), color = LocalAppColors.current.errorColor.value)
            }
            onScaffoldContent(uiState, activity.biometricsType, activity, viewModel, biometricsAvailable)
        }
    }
}
