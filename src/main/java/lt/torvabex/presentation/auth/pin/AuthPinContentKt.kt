package lt.torvabex.presentation.auth.pin

import J4.CountryThemeKt
import K0.PinBiometricsDialogKt
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.auth.pin.PinState
import app.nav.util.AppUtils.findAuthPinActivity

/**
 * The content of AuthPinActivity, as its compiled form app.auth.pin.AuthPinContent builds it: the
 * PIN screen's status bar style, the app's theme and the PIN unlock screen ([viewState] is the view
 * model's PIN state, which the unlock screen reads).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun AuthPinContent(modifier: Modifier, viewState: State<PinState>) {
    val activity = LocalContext.current.findAuthPinActivity() ?: return
    activity.applyStatusBarStyle("auth_pin_login_screen")
    val screen: @Composable () -> Unit = {
        Surface(modifier) {
            PinBiometricsDialogKt.PinBiometricsDialog(activity.viewModel, activity.biometricsAvailable, currentComposer, 0)
        }
    }
    CountryThemeKt.CountryTheme(null, screen as Function2<Composer, Int, Unit>, currentComposer, 0)
}
