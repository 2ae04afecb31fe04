package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Obfuscated name of Arrangement.SpacedAligned (library-internal), typed as the public
 * [Arrangement.HorizontalOrVertical] it implements. `g_2(space, rtlMirror, null)` is its
 * constructor: [Arrangement.spacedBy] mirrors in RTL, [Arrangement.Absolute.spacedBy] does not.
 */
typealias g_2 = Arrangement.HorizontalOrVertical

fun g_2(space: Float, rtlMirror: Boolean, alignment: Nothing?): Arrangement.HorizontalOrVertical =
    if (rtlMirror) Arrangement.spacedBy(space.dp) else Arrangement.Absolute.spacedBy(space.dp)
