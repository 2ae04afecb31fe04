package buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalAppShapes
import theme.LocalThemeColors

/**
 * The service cards' labelled button (stop, pay): [text] on a horizontal gradient from [contentColor]
 * to [contentColorSecond], as the gradient button without a label (J4.g_2.b) is drawn; a click runs [onClick].
 */
@Composable
fun GradientTextButton(text: String, contentColor: Color, contentColorSecond: Color, onClick: () -> Unit) =
    GradientButton(Modifier, contentColor, contentColorSecond, true, onClick) {
        Text(text, color = LocalThemeColors.current.navigationPrimaryButtonTitle)
    }

/** The app's gradient button: [content] centred on a horizontal gradient from [start] to [end]; a click runs [onClick] while [enabled]. */
@Composable
fun GradientButton(
    modifier: Modifier, start: Color, end: Color, enabled: Boolean, onClick: () -> Unit, content: @Composable BoxScope.() -> Unit,
) = Box(
    modifier.fillMaxWidth().height(48.dp).clip(LocalAppShapes.current.button)
        .background(Brush.horizontalGradient(listOf(start, end)))
        .clickable(enabled = enabled, onClick = onClick),
    contentAlignment = Alignment.Center,
    content = content,
)
