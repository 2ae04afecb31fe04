package ui

import androidx.compose.ui.Alignment

/** Alias of [Alignment.Companion]'s standard alignments. */
object AlignmentValues {
    @JvmField val TOP_START: Alignment = Alignment.TopStart
    @JvmField val CENTER: Alignment = Alignment.Center
}
