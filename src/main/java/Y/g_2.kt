package Y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Obfuscated holder of RoundedCornerShapeKt: a(size) = RoundedCornerShape(size), a Dp as its Float value. */
object g_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
