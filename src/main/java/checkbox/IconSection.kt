/*
 * Draws a row with an optional icon image followed by a text label. The icon appears only when a
 * drawable resource id is given and is clickable only when a click callback is also given. Both
 * icon and label take iconColor when set, else iconTint. The label's start padding depends on the
 * icon: 10.dp after an icon, 16.dp without one. An optional leading spacer moves both to the row's
 * end.
 */
package checkbox

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.text.ComposeHelpers
import theme.LocalAppTypography

object IconSection {

    // Define padding constants
    val smallPadding: Dp = 10.dp
    /**
     * 6.dp plus the 10.dp smallPadding gives 16.dp, the label's start padding when no icon is
     * drawn.
     */
    val largePadding: Dp = 6.dp + smallPadding

    @JvmStatic
    @JvmName("renderIcon")
    @Composable
    fun renderIcon(
        modifier: Modifier,
        label: String,
        iconRes: Int?,
        alpha: Float = 1f,
        iconColor: Color? = null,
        iconTint: Color? = null,
        enabled: Boolean = true,
        alignEnd: Boolean = false,
        labelStyle: TextStyle? = null,
        onIconClick: (() -> Unit)?
    ) {
        Row(modifier = modifier) {
            // Pushes the icon and the label to the end of the row
            if (alignEnd) {
                // A weight of 1f with fill = true makes the spacer take all width left over by the
                // icon and label, so they sit at the row's end. Without alignEnd they start at the
                // row's start.
                Spacer(Modifier.weight(1f, true))
            }

            // Render the icon if available
            iconRes?.let { resId ->
                val iconClickModifier = if (onIconClick != null) {
                    // Remembering with onIconClick as the key keeps one wrapper lambda across
                    // recompositions until a new callback arrives. The clickable modifier is built
                    // inside composed, so it is created when the icon is composed.
                    val onClick = remember(onIconClick) { { onIconClick() } }
                    Modifier.composed { Modifier.clickable(enabled = true, onClick = onClick) }
                } else {
                    // With no callback, the empty Modifier leaves the icon non-interactive.
                    Modifier
                }
                // The clickable is chained after the start padding, so the 10.dp gap on the icon's
                // left does not react to taps. When iconColor and iconTint are both null,
                // colorFilter is null and the image keeps its own colors.
                Image(
                    painter = painterResource(resId),
                    contentDescription = "Icon",
                    modifier = Modifier
                        .size(30.dp)
                        .align(Alignment.CenterVertically)
                        .padding(start = smallPadding)
                        .then(iconClickModifier),
                    alpha = alpha,
                    colorFilter = (iconColor ?: iconTint)?.let { ColorFilter.tint(it) }
                )
            }

            // Render the label text
            ComposeHelpers.Text(
                modifier = Modifier
                    .padding(start = if (iconRes != null) smallPadding else largePadding, end = 14.dp)
                    .align(Alignment.CenterVertically),
                text = label,
                color = iconColor ?: iconTint,
                alpha = alpha,
                enabled = enabled,
                style = labelStyle ?: LocalAppTypography.current.labelStyle
            )
        }
    }
}
