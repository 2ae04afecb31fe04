/*
 * Holds eleven of Compose's standard alignments as static JVM fields, so Java callers can read
 * them as plain fields. Seven are two-dimensional Alignment values, two are vertical only and two
 * are horizontal only, and each field's declared type says which.
 */
package t0

import androidx.compose.ui.Alignment

/** Obfuscated holder of [Alignment.Companion]'s standard alignments. */
object b_2 {
    @JvmField val d: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.TopCenter
    @JvmField val v: Alignment = Alignment.CenterStart
    @JvmField val w: Alignment = Alignment.Center
    @JvmField val x: Alignment = Alignment.CenterEnd
    @JvmField val y: Alignment = Alignment.BottomStart
    @JvmField val z: Alignment = Alignment.BottomCenter
    /**
     * F and G are Alignment.Vertical, so they fit a Row's verticalAlignment but not a Box's
     * contentAlignment.
     */
    @JvmField val F: Alignment.Vertical = Alignment.Top
    @JvmField val G: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val I: Alignment.Horizontal = Alignment.Start
    @JvmField val J: Alignment.Horizontal = Alignment.CenterHorizontally
}
