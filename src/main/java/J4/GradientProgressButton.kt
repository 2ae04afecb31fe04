package J4

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import buttons.GradientButton
import theme.LocalThemeColors

/**
 * The app's gradient button without a label (ComposeHelpers.ButtonGradientColor in the readable
 * service buttons), called the compiled way: it stands where the stop button stood while the
 * service stops (UiUtils.PriceSummaryCard), in the stop button's gradient with a progress
 * indicator; a click runs [onClick] while [enabled]. The default mask leaves out the modifier
 * (bit 0) and [flag] (bit 2, false in every call).
 */
@Suppress("UNUSED_PARAMETER")
fun g_2.b(
    modifier: Modifier?,
    enabled: Boolean,
    flag: Boolean,
    onClick: Function0<Unit>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = ComposableCalls.run(composer, 0) {
    val colors = LocalThemeColors.current
    GradientButton(modifier ?: Modifier, colors.stopButtonStart, colors.stopButtonEnd, enabled, onClick) {
        CircularProgressIndicator(Modifier.size(24.dp), color = colors.navigationPrimaryButtonTitle, strokeWidth = 2.dp)
    }
}
