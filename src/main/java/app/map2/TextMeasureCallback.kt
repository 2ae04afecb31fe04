/*
 * Compose callback whose mode picks one of two jobs. Mode 0 turns a measured layout's position and
 * height from pixels into dp and stores them in two states. Any other mode shrinks a text style
 * while the text is too wide and sets a ready flag once it fits. The two states hold different
 * types per mode, so callers must pass MutableState instances that match the mode.
 */
package app.map2

import Q0.r_2
import android.content.res.Resources
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import z0.c_2
import z0.*
import Q0.*

class TextMeasureCallback(
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    val mode: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // Stores the measured position and height in dp.
                val coordinates = value as r_2
                // Dividing by the display density turns pixels into dp, e.g. 300 px at density 2.0
                // gives 150 dp.
                val position = c_2.e(coordinates.c(0L)) / Resources.getSystem().displayMetrics.density
                val offset = MapDimens.offset
                (primaryState as MutableState<Dp>).value = Dp(position)
                // The mask keeps only the low 32 bits of the packed size before the same
                // pixel-to-dp division.
                val height = (coordinates.m() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
                (secondaryState as MutableState<Dp>).value = Dp(height)
            }
            else -> {
                // Shrinks the font until the text fits its width, then marks it ready.
                val textLayoutResult = value as TextLayoutResult
                // Each too-wide layout cuts the font size by 10%, e.g. 20 sp to 18 sp and then
                // 16.2 sp; the ready flag is set only by a layout that fits.
                if (textLayoutResult.size.width < textLayoutResult.multiParagraph.width) {
                    val textStyle = primaryState as MutableState<TextStyle>
                    val style = textStyle.value
                    val fontSize = textStyle.value.fontSize
                    textStyle.value = style.copy(fontSize = fontSize * 0.9)
                } else {
                    (secondaryState as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
