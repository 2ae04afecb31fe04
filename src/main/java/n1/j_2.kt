package n1

import androidx.compose.ui.unit.IntSize

/** Obfuscated name of [IntSize]; `a` is its packed value (width in the high 32 bits). */
typealias j_2 = IntSize

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

/** Boxes a packed size (nullable only to differ from the library-internal constructor). */
fun j_2(packed: Long?): IntSize = IntSize((packed!! shr 32).toInt(), packed.toInt())
