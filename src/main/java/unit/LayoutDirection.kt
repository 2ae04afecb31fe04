package unit

/** Alias of [androidx.compose.ui.unit.LayoutDirection]. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
