/*
 * Shows single-line text inside a box. While loading, text changes crossfade through
 * textColumnContent. Otherwise the text is drawn directly with no animation.
 */
package app.ui.text

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.text.ComposeHelpers

/**
 * fillWidth only affects the loading branch; the non-loading branch always fills the width and is
 * centered in the box.
 */
internal fun crossfadeTextContent(
    loading: Boolean,
    text: String?,
    color: Color?,
    fontSize: Float,
    textStyle: TextStyle,
    fillWidth: Boolean,
): @Composable BoxScope.() -> Unit = {
    if (loading) {
        // A null text is mapped to "", so it crossfades to and from empty text.
        Crossfade(
            targetState = text ?: "",
            label = "Text crossfade",
            content = textColumnContent(
                fillWidth = fillWidth,
                color = color,
                fontSize = fontSize,
                textStyle = textStyle,
            ),
        )
    } else {
        ComposeHelpers.ThemedText(
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            text = text ?: "",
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
