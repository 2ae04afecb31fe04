package nd

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Statics merged into one class: Modifier.shadow of compose-ui. */
object g_2 {
    /** Modifier.shadow(elevation, shape); a null shape is the default rectangle. */
    @JvmStatic
    fun g(modifier: Modifier, elevation: Float, shape: Shape?, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.shadow(elevation.dp, shape ?: RectangleShape)
}
