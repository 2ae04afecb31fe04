package n1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

/** Obfuscated name of [Density]; `x(textUnit)` is [Density.toDp] of a text unit, as a Dp value. */
typealias b_2 = Density

fun Density.x(fontSize: TextUnit): Float = fontSize.toDp().value
