package R

/** Obfuscated name of [androidx.compose.foundation.layout.PaddingValues]. */
typealias O_2 = androidx.compose.foundation.layout.PaddingValues

/** PaddingValues.calculateBottomPadding(), as a Dp value in a Float. */
fun androidx.compose.foundation.layout.PaddingValues.a(): Float = calculateBottomPadding().value
