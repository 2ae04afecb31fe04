/*
 * Makes a lambda that draws a given string as single-line, non-wrapping, non-bold themed text in
 * the chosen color, size and style.
 */
package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.text.ComposeHelpers

internal fun textBlock(
    color: Color?,
    fontSize: Float,
    textStyle: TextStyle,
): @Composable (String) -> Unit = { text ->
    ComposeHelpers.ThemedText(
        text = text,
        color = color,
        fontSize = fontSize,
        bold = false,
        textStyle = textStyle,
        maxLines = 1,
        softWrap = false,
        textAlign = null,
    )
}
