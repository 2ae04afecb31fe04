package o6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import app.util2.CommonUtils
import config.ColorSettings
import slots.compiledForm

/** Statics R8 merged into one holder: the build's settings and the text placeholder. */
object u0_2 {
    /** The build's settings (CommonUtils.getInstance()). */
    @JvmStatic
    fun x(): ColorSettings = CommonUtils.getInstance()

    /**
     * A text that is not there yet ([isPlaceholder]) as a rounded bar of the text's [height] in a
     * faint [color]; otherwise [content]. [flag] is left at false by the callers.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        modifier: Modifier, isPlaceholder: Boolean, height: Dp, flag: Boolean, color: Color?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Box(modifier) {
            if (isPlaceholder) {
                Box(Modifier.fillMaxWidth().height(height).background((color ?: Color.Gray).copy(alpha = 0.2f), RoundedCornerShape(4.dp)))
            } else {
                compiledForm<(BoxScope, Composer, Int) -> Unit>(content)(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The currency code prices fall back to when they carry none. */
fun ColorSettings.a(): String = CommonUtils.defaultCurrency().code
