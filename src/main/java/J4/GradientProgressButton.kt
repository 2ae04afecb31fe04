package J4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import app.nav.util.AppUtils
import buttons.GradientButton
import theme.LocalThemeColors

/**
 * The app's gradient button whose label the code does not give (ComposeHelpers.ButtonGradientColor
 * in the readable service buttons), called the compiled way: it stands where its callers' labelled
 * stop button stands (UiUtils.PriceSummaryCard, app.ui.service.ServiceButtons and ActiveServiceContent),
 * in the stop button's gradient, and gets the same click, so it is labelled with the stop word
 * ("Stop", the stop confirmation's own); a click runs [onClick] while [enabled]. The default mask
 * leaves out the modifier (bit 0) and [flag] (bit 2, false in every call).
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
        Text(AppUtils.localized("charging_active_stopTransactionConfirmationPopup_button_yes"), color = colors.navigationPrimaryButtonTitle)
    }
}
