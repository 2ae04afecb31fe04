package graphics

import androidx.compose.ui.graphics.Color

/** Alias of [Color]; `UiColor(value)` boxes a packed value, CLEAR is [Color.Transparent]. */
typealias UiColor = Color

fun UiColor(value: Long): Color = Color(value.toULong())

val Color.Companion.CLEAR: Color get() = Transparent
