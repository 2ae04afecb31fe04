package H4

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls

/** Own composables that R8 merged into this holder: `g` is a one-style label. */
object a_2 {
    /**
     * [text] in [color] (packed) and [style], cut to [maxLines] lines with an ellipsis; the other
     * arguments (sizes, weight, overflow) are those of the style.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun g(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        fontWeight: FontWeight?,
        lineHeight: Long,
        overflow: Int,
        maxLines: Int,
        style: TextStyle?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = if (defaults and 4 != 0) Color.Unspecified else A0.w_2(color),
            fontWeight = fontWeight,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            style = style ?: TextStyle.Default,
        )
    }
}
