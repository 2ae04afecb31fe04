/*
 * Holds Compose alignment constants for Java callers. Pairs such as TOP_START and topStart hold
 * the same object, so either spelling gives identical layout.
 */
package ui

import androidx.compose.ui.Alignment

/** Alias of [Alignment.Companion]'s standard alignments. */
object Alignments {
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}
