package layouts

/** Alias of [androidx.compose.foundation.layout.BoxScope]. */
typealias BoxContentScope = androidx.compose.foundation.layout.BoxScope
