package K

/** Obfuscated name of [androidx.compose.animation.AnimatedVisibilityScope] (the content receiver). */
typealias A_2 = androidx.compose.animation.AnimatedVisibilityScope
