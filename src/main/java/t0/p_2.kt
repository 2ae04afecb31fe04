package t0

import androidx.compose.ui.Modifier

/** Obfuscated name of [Modifier]; `j` is [Modifier.then]. */
typealias p_2 = Modifier

fun Modifier.j(other: Modifier): Modifier = then(other)
