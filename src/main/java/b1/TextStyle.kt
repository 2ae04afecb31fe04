package b1

/** Alias of [androidx.compose.ui.text.TextStyle] as the top bar options name it. */
typealias TextStyle = androidx.compose.ui.text.TextStyle
