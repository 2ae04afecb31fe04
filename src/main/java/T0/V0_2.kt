package T0

/** Obfuscated name of [androidx.compose.ui.platform.ViewConfiguration]. */
typealias V0_2 = androidx.compose.ui.platform.ViewConfiguration
