package F0

/** Obfuscated name of [androidx.compose.ui.graphics.painter.Painter]. */
typealias b_2 = androidx.compose.ui.graphics.painter.Painter
