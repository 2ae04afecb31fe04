@file:JvmName("e_2")

package n1

import androidx.compose.ui.unit.Dp

/**
 * Obfuscated name of [Dp]; `d` is its value. Java, which sees neither the alias nor its extensions,
 * uses this file's class `n1.e_2`: `box(value)` for `new e_2(value)` and `unbox(dp)` for
 * `((e_2) dp).d`.
 */
typealias e_2 = Dp

val Dp.d: Float get() = value

fun box(value: Float): Dp? = Dp(value)

fun unbox(dp: Any?): Float = (dp as Dp).value
