package A0

import androidx.compose.ui.graphics.Color

/**
 * Obfuscated name of [Color]. The code reads a colour's packed value as `a` (a Long) and boxes a
 * packed value again with `w_2(value)`; the static fields are the companion colours, as packed values.
 */
typealias w_2 = Color

val Color.a: Long get() = value.toLong()

fun w_2(value: Long): Color = Color(value.toULong())

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Long get() = Gray.value.toLong()
val Color.Companion.f: Long get() = Transparent.value.toLong()
val Color.Companion.g: Long get() = Unspecified.value.toLong()
