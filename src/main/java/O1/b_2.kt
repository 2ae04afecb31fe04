package O1

import androidx.core.graphics.ColorUtils

/**
 * androidx.core's ColorUtils under its obfuscated names. Its per-thread scratch array (`a`, TEMP_ARRAY) is private to
 * the library, so this holder keeps one of its own for the callers that reuse it.
 */
object b_2 {
    /** A three-element scratch array per thread, made on first use. */
    @JvmField
    val a: ThreadLocal<DoubleArray> = ThreadLocal()

    /** compositeColors(foreground, background). */
    @JvmStatic
    fun c(foreground: Int, background: Int): Int = ColorUtils.compositeColors(foreground, background)

    /** setAlphaComponent(color, alpha). */
    @JvmStatic
    fun e(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
