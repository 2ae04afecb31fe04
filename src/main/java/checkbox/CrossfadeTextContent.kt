/*
 * Lays out a checkbox row's label as a column: the label and optional crossfade text share one
 * top-aligned row, and the optional secondary text goes beneath. Callers get the class as an
 * untyped three-argument function, so invoke casts the label and composer and runs Content in that
 * composition. All the texts share one colour.
 */
package checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.compose.ComposableCalls
import app.ui.text.ThemedText
import theme.LocalAppTypography

/**
 * The crossfading label of a checkbox row: the label, then [crossfadeText] on the same line in the
 * secondary style, and [secondaryText] below; all in [contentColor], else [textColor] (packed).
 */
class CrossfadeTextContent(
    private val crossfadeText: String,
    private val secondaryText: String?,
    private val contentColor: Color?,
    private val textColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    private fun Content(label: CharSequence) {
        // An explicit contentColor always wins; textColor is converted only when contentColor is
        // null.
        val color = contentColor ?: A0.w_2(textColor)
        Column(verticalArrangement = Arrangement.spacedBy(CheckboxDimens.itemSpacing.dp)) {
            Row(verticalAlignment = Alignment.Top) {
                ThemedText(text = label.toString(), color = color)
                // An empty crossfadeText adds no second text, so no lone leading space is drawn.
                if (crossfadeText.isNotEmpty()) {
                    ThemedText(text = " $crossfadeText", color = color, textStyle = LocalAppTypography.current.secondaryStyle)
                }
            }
            if (secondaryText != null) {
                ThemedText(text = secondaryText, color = color, textStyle = LocalAppTypography.current.secondaryStyle)
            }
        }
    }

    /**
     * The incoming changed flags are ignored and 0 is passed instead; the casts throw if label is
     * not a CharSequence or composer is not a Composer.
     */
    override fun invoke(label: Any?, composer: Any?, changed: Any?): Any? =
        ComposableCalls.run(composer as Composer, 0) { Content(label as CharSequence) }
}

private val Float.dp get() = androidx.compose.ui.unit.Dp(this)
