package R

/** Obfuscated name of [androidx.compose.foundation.layout.PaddingValues]. */
typealias O_2 = androidx.compose.foundation.layout.PaddingValues
