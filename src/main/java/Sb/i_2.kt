package Sb

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls

/**
 * The text of UiUtils.ColoredLabel inside its placeholder: [text] in [color] at [alpha] and
 * [style] on one line, shown when [showText]; [autoSize] is the label's own setting.
 */
class i_2(
    private val showText: Boolean,
    private val text: String?,
    private val color: A0.w_2?,
    private val alpha: Float,
    private val style: TextStyle,
    private val autoSize: Boolean,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = ComposableCalls.run(composer, 0) {
        if (showText && text != null) {
            Text(
                text,
                color = (color ?: Color.Unspecified).let { if (it == Color.Unspecified) it else it.copy(alpha = it.alpha * alpha) },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = style,
            )
        }
    }
}
