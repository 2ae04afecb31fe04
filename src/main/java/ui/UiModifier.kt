package ui

/** Alias of [androidx.compose.ui.Modifier]. */
typealias UiModifier = androidx.compose.ui.Modifier
