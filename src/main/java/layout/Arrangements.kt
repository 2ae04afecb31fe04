/*
 * Turns a whole-number spacing into dp for Arrangement.spacedBy, so 8 gives 8.dp gaps.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Alias of [Arrangement]: spacedBy(space). */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
