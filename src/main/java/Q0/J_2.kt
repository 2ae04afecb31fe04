package Q0

/** Obfuscated name of [androidx.compose.ui.layout.MeasurePolicy]. */
typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
