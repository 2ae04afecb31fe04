@file:JvmName("w_2")

package A0

import androidx.compose.ui.graphics.Color

/**
 * Obfuscated name of [Color]. The code reads a colour's packed value as `a` (a Long) and boxes a
 * packed value again with `w_2(value)`; the static fields are the companion colours, as packed values.
 * Java, which sees neither the alias nor its extensions, uses this file's class `A0.w_2`: the same
 * static fields, `box(value)` for `new w_2(value)` and `unbox(color)` for `((w_2) color).a`.
 */
typealias w_2 = Color

val Color.a: Long get() = value.toLong()

fun w_2(value: Long): Color = Color(value.toULong())

val Color.Companion.b: Long get() = Black.value.toLong()
val Color.Companion.c: Long get() = Gray.value.toLong()
val Color.Companion.f: Long get() = Transparent.value.toLong()
val Color.Companion.g: Long get() = Unspecified.value.toLong()

@JvmField
val f: Long = Color.Transparent.value.toLong()

@JvmField
val g: Long = Color.Unspecified.value.toLong()

fun box(value: Long): Color? = Color(value.toULong())

fun unbox(color: Any?): Long = (color as Color).value.toLong()
