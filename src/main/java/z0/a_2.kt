package z0

import androidx.compose.ui.geometry.CornerRadius

/** Obfuscated holder of [CornerRadius]' statics: b = x, c = y. */
object a_2 {
    @JvmStatic
    fun b(radius: CornerRadius): Float = radius.x

    @JvmStatic
    fun c(radius: CornerRadius): Float = radius.y
}
