package graphics

import android.graphics.PorterDuff

/** Alias of Compose graphics statics (see A0.M_2): toArgb of a packed colour, the PorterDuff mode of a blend mode int. */
object ColorConversions {
    @JvmStatic
    fun toArgb(color: ULong): Int = A0.M_2.u(color.toLong())

    @JvmStatic
    fun toPorterDuffMode(blendMode: Int): PorterDuff.Mode = A0.M_2.x(blendMode)
}
