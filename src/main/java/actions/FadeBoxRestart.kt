/*
 * Re-runs one fadingBox call with the arguments it captured, as the restart lambda Compose invokes
 * when that scope must recompose.
 */
package actions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.util2.CommonUtils
import runtime.ComposeFlags
import scopes.BoxContent

/** Restarts one CommonUtils.fadingBox call (changed bit 0 forced, default mask kept). */
class FadeBoxRestart(
    private val modifier: Modifier,
    private val visible: Boolean,
    private val spacing: Dp?,
    private val showOverlay: Boolean,
    private val color: Color?,
    private val content: BoxContent,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Compose passes the composer first; the second argument goes unused.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Bit 0 is forced on in changed, e.g. 6 becomes 7; defaults pass unchanged.
        CommonUtils.fadingBox(
            modifier, visible, spacing, showOverlay, color, content, composer as Composer,
            ComposeFlags.updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}
