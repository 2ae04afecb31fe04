package graphics

/** Alias of [androidx.compose.ui.graphics.Color]; `Color(value)` boxes a packed value, UNSPECIFIED is Unspecified's value. */
typealias Color = androidx.compose.ui.graphics.Color

fun Color(value: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(value.toULong())

val androidx.compose.ui.graphics.Color.Companion.UNSPECIFIED: ULong get() = Unspecified.value
