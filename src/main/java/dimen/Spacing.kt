package dimen

/** Compose UI's Dp, a spacing. */
typealias Spacing = androidx.compose.ui.unit.Dp
