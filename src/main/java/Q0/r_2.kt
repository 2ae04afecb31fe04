package Q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Obfuscated name of [LayoutCoordinates]: `m()` is its size and `c(position)` its localToWindow,
 * both packed into Longs (first value in the high 32 bits; offsets as float bits).
 */
typealias r_2 = LayoutCoordinates

fun LayoutCoordinates.m(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

fun LayoutCoordinates.c(position: Long): Long {
    val local = Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))
    val window = localToWindow(local)
    return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
