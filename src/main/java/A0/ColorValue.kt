package A0

/** Alias of [androidx.compose.ui.graphics.Color] as the top bar options name it. */
typealias ColorValue = androidx.compose.ui.graphics.Color
