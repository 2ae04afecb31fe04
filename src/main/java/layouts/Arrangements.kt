/*
 * Turns a float spacing into dp for Arrangement.spacedBy, so 4.5 gives 4.5.dp gaps.
 */
package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Alias of [Arrangement]: spacedBy(space). */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
