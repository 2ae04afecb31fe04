package n1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Obfuscated holder of [TextUnit]'s statics: `c` (field) = TextUnit.Unspecified, `c(unit)` = its
 * value. The decompiled code also passes text units packed into a Long (as the JVM does); the
 * helpers below convert with the library's layout (unit type in bits 32-39, value's float bits in
 * the low 32 bits).
 */
object m_2 {
    val c: TextUnit = TextUnit.Unspecified

    @JvmStatic
    fun c(unit: TextUnit): Float = unit.value
}

/** The [TextUnit] that a packed Long holds. */
internal fun textUnitOf(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}

/** A [TextUnit] packed into a Long. */
internal fun TextUnit.packed(): Long = when (type) {
    TextUnitType.Sp -> 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    TextUnitType.Em -> 0x200000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}
