package layouts

/** Alias of [androidx.compose.foundation.layout.RowScope]. */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
