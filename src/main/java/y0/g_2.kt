package y0

/** Obfuscated name of [androidx.compose.ui.focus.FocusManager]. */
typealias g_2 = androidx.compose.ui.focus.FocusManager
