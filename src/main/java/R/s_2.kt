package R

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Obfuscated name of [BoxScope]; `a(modifier, alignment)` is its `Modifier.align`. */
typealias s_2 = BoxScope

fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
