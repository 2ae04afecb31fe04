package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Obfuscated holder of [Arrangement]'s members: a = Start, b = Top, c = Center, d = SpaceBetween, g = spacedBy. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
