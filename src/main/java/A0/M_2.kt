package A0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/**
 * Obfuscated holder merging Compose graphics statics: `u` = Color.toArgb, `x` = the PorterDuff
 * mode of a blend mode int (used below API 29), `a` = RectangleShape, `c` = Color(argb) as a packed
 * value.
 */
object M_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun u(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun x(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        in 0..11 -> PorterDuff.Mode.entries[blendMode]
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }

    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}
