package t0

import androidx.compose.ui.Alignment

/** Obfuscated name of [Alignment.Vertical]. */
typealias f_2 = Alignment.Vertical
