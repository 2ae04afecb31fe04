package vector

/** Compose UI's ImageVector. */
typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
