package b1

import kotlin.math.max
import kotlin.math.min

/** Obfuscated holder of AnnotatedString's range helpers: `c` = intersect (library-internal, same rule). */
object g_2 {
    /** Whether [lStart, lEnd) and [rStart, rEnd) intersect; an empty range counts where the other contains it. */
    @JvmStatic
    fun c(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        max(lStart, rStart) < min(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
