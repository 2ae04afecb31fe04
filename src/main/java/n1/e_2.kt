package n1

import androidx.compose.ui.unit.Dp

/** Obfuscated name of [Dp]; `d` is its value. */
typealias e_2 = Dp

val Dp.d: Float get() = value
