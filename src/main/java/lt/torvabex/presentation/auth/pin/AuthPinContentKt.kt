package lt.torvabex.presentation.auth.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.auth.pin.PinState
import app.nav.util.AppUtils.findAuthPinActivity

/**
 * The content of AuthPinActivity: its compiled form app.auth.pin.AuthPinContent (the PIN screen's
 * status bar style, the country's theme, a surface and the PIN unlock screen, which reads the view
 * model's PIN state, [viewState]).
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AuthPinContent(modifier: Modifier, viewState: State<PinState>) {
    val activity = LocalContext.current.findAuthPinActivity() ?: return
    app.auth.pin.AuthPinContent(activity, 2)(currentComposer, 0)
}
