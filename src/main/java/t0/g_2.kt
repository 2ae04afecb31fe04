package t0

import androidx.compose.ui.Alignment

/** Obfuscated name of [Alignment] (two-dimensional). */
typealias g_2 = Alignment
