/*
 * Draws one PIN dot as a fixed-size canvas whose fill fades in or out when the filled flag
 * changes. It takes its colours from the theme and passes the animated alpha to a drawer.
 */
package app.ui.pin

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.colors.ThemeColorsLocal

// Size of each dot and radius of its circles.
val dotPadding = 10.dp
val dotRadius = 5.dp

@Composable
public fun Draw(modifier: Modifier = Modifier, filled: Boolean) {
    // The State object is passed on rather than its value, so the drawer reads the current alpha
    // while drawing.
    val alpha = animateFloatAsState(targetValue = if (filled) 1f else 0f, label = "Alpha")

    Box(modifier = modifier.wrapContentSize(Alignment.Center).size(dotPadding)) {
        val colors = ThemeColorsLocal.current

        val color = colors.dotColor.value

        val trackColor = colors.dotFillColor()

        // The alpha State object stays the same across recompositions, so a new drawer is built
        // only when a colour changes.
        val drawer = remember(color, trackColor, alpha) {
            IndicatorCanvasDrawer(
                color = color,
                trackColor = trackColor,
                alpha = alpha,
            )
        }

        Canvas(modifier = Modifier.wrapContentSize(Alignment.Center).size(dotPadding), onDraw = drawer)
    }
}
