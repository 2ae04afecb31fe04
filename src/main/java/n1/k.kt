package n1

/** Obfuscated name of [androidx.compose.ui.unit.LayoutDirection]. */
typealias k = androidx.compose.ui.unit.LayoutDirection
