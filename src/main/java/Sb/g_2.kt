/*
 * Stores the ten arguments of one ColoredLabel call and repeats that call with them when invoked
 * with a composer.
 */
package Sb

import app.ui.util.UiUtils

/** Restart lambda of UiUtils.ColoredLabel. */
class g_2(
    private val modifier: t0.p_2?,
    private val text: String?,
    private val color: A0.w_2?,
    private val alpha: Float,
    private val textStyle: b1.F_2?,
    private val maxLines: Int,
    private val showText: Boolean,
    private val autoSize: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        // Only changed gets its lowest bit set before e0; defaults is passed as stored, and the
        // Int given to invoke is ignored.
        UiUtils.ColoredLabel(modifier, text, color, alpha, textStyle, maxLines, showText, autoSize, composer,
                h0.d_2.e0(changed or 1), defaults)
    }
}
