package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Members of the obfuscated RowScopeInstance (X_2): a = RowScope.align, b = RowScope.weight.

fun RowScope.a(modifier: Modifier, alignment: Alignment.Vertical): Modifier = modifier.align(alignment)

fun RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
