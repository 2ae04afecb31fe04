package ui

/** Alias of [androidx.compose.ui.Modifier]. */
typealias Modifier = androidx.compose.ui.Modifier
