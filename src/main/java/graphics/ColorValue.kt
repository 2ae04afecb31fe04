package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Alias of [Color]. HIGHLIGHT and FALLBACK are colours as packed values (red, black); `packed` is a
 * colour's packed value and withAlpha/alpha work on packed values.
 */
typealias ColorValue = Color

val Color.Companion.HIGHLIGHT: Long get() = Red.value.toLong()
val Color.Companion.FALLBACK: Long get() = Black.value.toLong()

val Color.packed: Long get() = value.toLong()

fun Color.Companion.withAlpha(packed: Long, alpha: Float): Int = Color(packed.toULong()).copy(alpha = alpha).toArgb()

fun Color.Companion.alpha(packed: Long): Float = Color(packed.toULong()).alpha
