package t0

import androidx.compose.ui.Alignment

/** Obfuscated name of [Alignment.Horizontal]. */
typealias e_2 = Alignment.Horizontal
