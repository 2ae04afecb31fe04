package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Modifier helpers of the map's sheet. */
object ModifierUtils {
    /** [modifier] drawn at [alpha]. */
    @JvmStatic
    fun withAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
