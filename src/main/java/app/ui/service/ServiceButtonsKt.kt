/*
 * Stacks a primary action button above a text button for changing the stopping time, centred and
 * spaced by cornerRadius. The single callback tells the two apart by its argument: true for the
 * primary action, false for the stopping-time change. When isActive is true, the primary slot
 * shows the gradient colour button; otherwise it shows a stop button in the stop colours.
 */
package app.ui.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import buttons.GradientTextButton
import app.text.ComposeHelpers
import app.nav.util.AppUtils
import palette.ThemeColorsLocal
import typography.LocalParkMapConfig
import app.ui.util.UiUtils

@Composable
fun ServiceButtons(
    modifier: Modifier,
    isActive: Boolean,
    onClick: (Boolean) -> Unit
) {

    // References
    val context = LocalContext.current

    // Content
    Column(
        verticalArrangement = Arrangement.spacedBy(cornerRadius),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {

        // Action button
        if (isActive) {
            // Both primary variants report true, so the caller cannot tell from the callback which
            // of the two was shown.
            ComposeHelpers.ButtonGradientColor(
            onClick = { onClick(true) },
                enabled = true
            )
        }
        else {
            // Stop
            GradientTextButton(
                contentColor = ThemeColorsLocal.current.stopButtonStart,
                contentColorSecond = ThemeColorsLocal.current.stopButtonEnd,
                text = AppUtils.localized("onStreetService_active_button_stop", context),
                onClick = { onClick(true) }
            )
        }

        // Change stopping time
        UiUtils.TextButtonPrimary(
            text = AppUtils.localized("onStreetService_active_button_changeStoppingTime", context),
            textStyle = LocalParkMapConfig.current.textButton,
            textColor = ThemeColorsLocal.current.primary,
            onClick = { onClick(false) }
        )
    }
}

/**
 * This top-level value is used here as the vertical gap between buttons and is visible throughout
 * the package.
 */
val cornerRadius = 14.dp
