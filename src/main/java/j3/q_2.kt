package j3

import androidx.compose.ui.unit.sp
import n1.packed

/**
 * Obfuscated holder of Compose's TextUnit builders (`TextUnitKt.getSp`) as the decompiled code
 * calls them: the text unit packed into a Long, as the JVM passes it.
 */
object q_2 {
    /** [value] sp. */
    @JvmStatic
    fun F(value: Double): Long = value.sp.packed()

    /** [value] sp. */
    @JvmStatic
    fun G(value: Int): Long = value.sp.packed()
}
