package z0

import androidx.compose.ui.geometry.Offset

/**
 * Obfuscated name of [Offset]. `a` is its packed value (x's float bits in the high 32 bits, y's in
 * the low); `c_2(packed)` boxes a packed value; the statics d and e read x and y of a packed value.
 */
typealias c_2 = Offset

val Offset.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/** Boxes a packed offset (nullable only to differ from the library-internal constructor). */
fun c_2(packed: Long?): Offset = Offset(Float.fromBits((packed!! shr 32).toInt()), Float.fromBits(packed.toInt()))

fun Offset.Companion.d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

fun Offset.Companion.e(packed: Long): Float = Float.fromBits(packed.toInt())
