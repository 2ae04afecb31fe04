/*
 * Draws one pin pad key as a fixed-size clickable box with an unbounded ripple, showing either a
 * tinted icon or plain text. The content color is the theme's key color when enabled and its
 * disabled key color otherwise, and Crossfade animates between the two when enabled changes.
 * Clickable ignores taps while the key is disabled.
 */
@file:JvmName("PinKeyKt")

package app.pinpad

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ripple as rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

val keySize = 70f
/**
 * Half of keySize, so a ripple of this radius fills a circle 70 dp across, the size of the key.
 */
val keyRadius = 35f

@Composable
fun KeyButton(modifier: Modifier, text: String, iconRes: Int?, enabled: Boolean, onClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition and a ripple in progress is
    // not lost.
    val interactionSource = remember { MutableInteractionSource() }
    val contentColor = if (enabled) {
        LocalAppColors.current.keyColor.value
    } else {
        LocalAppColors.current.disabledKeyColor.value
    }
    // Unbounded means the ripple draws as a circle of keyRadius instead of being clipped to the
    // box's bounds.
    val ripple = rememberRipple(
        bounded = false,
        radius = keyRadius.dp,
        color = LocalAppColors.current.rippleColor
    )
    Box(
        modifier = Modifier
            .clickable(interactionSource, ripple, enabled, onClick = onClick)
            .wrapContentSize(Alignment.Center)
            .size(keySize.dp)
    ) {
        // Keyed on the color value, so only a change in enabled starts a fade.
        Crossfade(
            targetState = contentColor,
            modifier = Modifier.align(Alignment.Center),
            label = "Color crossfade"
        ) { color ->
            if (iconRes != null) {
                // A non-null iconRes always wins, and text is then not drawn.
                PinButtonLabel(color)(iconRes)
            } else {
                BasicText(text, style = TextStyle(color = color))
            }
        }
    }
}
