/*
 * Makes a lambda that draws a string as single-line, non-wrapping themed text inside a Row.
 */
package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.text.ComposeHelpers

/**
 * When fillWidth is true, the Row spans the full width and centers the text; when false, the Row
 * wraps its content and starts the text at the leading edge.
 */
internal fun textColumnContent(
    fillWidth: Boolean,
    color: Color?,
    fontSize: Float,
    textStyle: TextStyle,
): @Composable (String) -> Unit = { text ->
    Row(
        modifier = if (fillWidth) Modifier.fillMaxWidth() else Modifier,
        horizontalArrangement = if (fillWidth) Arrangement.Center else Arrangement.Start,
    ) {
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
}
