package R

/** Obfuscated name of [androidx.compose.foundation.layout.Arrangement.Vertical]. */
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
