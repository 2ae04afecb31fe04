package unit

import androidx.compose.ui.unit.IntSize

/**
 * Compose's IntSize as Java code reads it: a value class, which Java sees boxed and whose packed
 * value (width in the upper 32 bits, height in the lower) it cannot name.
 */
object PackedSize {
    @JvmStatic
    fun packedValue(size: Any?): Long = (size as IntSize).let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }
}
