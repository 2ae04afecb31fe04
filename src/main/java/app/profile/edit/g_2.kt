package app.profile.edit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose UI's Modifier.shadow (ShadowKt) under its obfuscated name. */
object g_2 {
    /**
     * Modifier.shadow(elevation, shape) called the compiled way; [defaults] bit 1 leaves the shape
     * at its default (a rectangle); clip and the shadow colours stay at their defaults.
     */
    @JvmStatic
    fun g(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, if (defaults and 2 != 0 || shape == null) RectangleShape else shape)
}
