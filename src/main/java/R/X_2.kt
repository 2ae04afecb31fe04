package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Obfuscated name of RowScopeInstance (library-internal), typed as the public [RowScope]:
 * a = RowScope.align, b = RowScope.weight. Its instance is layout.RowScopeImpl.INSTANCE.
 */
typealias X_2 = RowScope

fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)

fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
