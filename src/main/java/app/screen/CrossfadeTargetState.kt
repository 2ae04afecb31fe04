package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls
import app.ui.text.ThemedText

/**
 * The crossfading label of a button: the target text on one line in [textStyle], coloured with
 * [tint], else with [contentColor] (packed), at half alpha while not [enabled].
 */
class CrossfadeTargetState(
    private val enabled: Boolean,
    private val tint: Color?,
    private val contentColor: Long,
    private val textStyle: TextStyle,
) : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    private fun Content(label: String) {
        val color = tint ?: A0.w_2(contentColor)
        ThemedText(
            text = label,
            color = if (enabled) color else color.copy(alpha = color.alpha * 0.5f),
            textStyle = textStyle,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }

    override fun invoke(label: Any?, composer: Any?, changed: Any?): Any? =
        ComposableCalls.run(composer as Composer, 0) { Content(label as String) }
}
