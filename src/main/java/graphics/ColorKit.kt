package graphics

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Shape

/** Alias of Compose graphics statics (see A0.M_2): toArgb of a packed colour, the PorterDuff mode of a blend mode int, RECTANGLE = RectangleShape. */
object ColorKit {
    @JvmField
    val RECTANGLE: Shape = A0.M_2.a

    @JvmStatic
    fun toArgb(color: ULong): Int = A0.M_2.u(color.toLong())

    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = A0.M_2.x(blendMode)
}
