/*
 * Stores the arguments of one ExpandingIndicator call; invoking it with a composer repeats that
 * call.
 */
package Qb

import app.ui.util.UiUtils
import app.ui.util.ExpandingIndicator

/** Restart lambda of UiUtils.ExpandingIndicator. */
class a_2(
    private val modifier: t0.p_2?,
    private val expanded: Boolean,
    private val progress: Float?,
    private val width: Float,
    private val changed: Int,
) : (h0.o_2, Int) -> Unit {
    override fun invoke(composer: h0.o_2, ignored: Int) {
        // The stored flags get their lowest bit set before e0, and the Int passed to invoke is
        // ignored.
        UiUtils.ExpandingIndicator(modifier, expanded, progress, width, composer, h0.d_2.e0(changed or 1))
    }
}
