package Q

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Obfuscated name of [MutableInteractionSource]; `i_2()` creates one. */
typealias i_2 = MutableInteractionSource

fun i_2(): MutableInteractionSource = MutableInteractionSource()
