package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The text action button ([UiUtils.ParkingActionButton]) under the names the dialogs pass: [buttonTint]
 * is its text colour (the theme's content colour when null), [bottomMessageText] the suffix it shows
 * after the text in its own style.
 */
@Composable
fun ParkingActionButton(
    modifier: Modifier = Modifier,
    text: String,
    buttonTint: Color? = null,
    bottomMessageText: String? = null,
    onClick: () -> Unit,
) {
    // Defaults: enabled, text style, single line and content padding; the colour too when none is given.
    val defaults = 0x2 or 0x10 or 0x40 or 0x80 or (if (buttonTint == null) 0x4 else 0)
    UiUtils.ParkingActionButton(
        modifier, true, (buttonTint ?: Color.Unspecified).value.toLong(), text, null, bottomMessageText, true, null,
        onClick, currentComposer, 0, defaults,
    )
}
