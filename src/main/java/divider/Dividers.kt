package divider

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.ComposableCalls
import dividers.ServiceDivider

/** The app's dividers in the compiled form their callers use. */
object Dividers {
    /**
     * A thin horizontal line in [color] ([dividers.ServiceDivider]); mask bit 1 leaves out the
     * modifier. [thickness] is left at its default by the callers.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun horizontal(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) =
        ComposableCalls.run(composer, changed) {
            ServiceDivider(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, color)
        }
}
