package common

import androidx.compose.foundation.border
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** Statics that R8 merged into one holder: protobuf's UTF-8 check, a border and a text label. */
object Toolkit {
    /** Protobuf Utf8.DecodeUtil.isNotTrailingByte: true unless [byte] is a continuation byte (10xxxxxx). */
    @JvmStatic
    fun isNotTrailingByte(byte: Byte): Boolean = byte > -65

    /** Compose foundation's Modifier.border([width] dp, [color], [shape]). */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    /**
     * A one-line label of [text] at [alpha], in [color] or, when null, the current content
     * colour, with [style] or the current text style.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun textLabel(
        modifier: Modifier?,
        text: String,
        style: TextStyle?,
        color: Color?,
        alpha: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val label: @Composable () -> Unit = {
            Text(
                text,
                (modifier ?: Modifier).alpha(alpha),
                color ?: Color.Unspecified,
                maxLines = 1,
                style = style ?: LocalTextStyle.current,
            )
        }
        (label as (Composer, Int) -> Unit)(composer, 1)
    }
}
