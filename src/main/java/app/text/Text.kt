package app.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text.ThemedText
import theme.LocalThemeTypography

/**
 * A line of body text in [color], bold on [isBold]; with [ellipsize] a text longer than [maxLines]
 * ends in an ellipsis.
 */
@Composable
fun Text(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    isBold: Boolean = false,
    ellipsize: Boolean = false,
    maxLines: Int = 1,
) = ThemedText(
    modifier = modifier,
    text = text,
    color = color,
    textStyle = LocalThemeTypography.current.body,
    bold = isBold,
    maxLines = if (ellipsize) maxLines else Int.MAX_VALUE,
    overflow = if (ellipsize) TextOverflow.Ellipsis else TextOverflow.Clip,
)
