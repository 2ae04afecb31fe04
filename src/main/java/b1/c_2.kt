package b1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/**
 * Obfuscated name of [AnnotatedString.Builder]: `d` is the text being built (appended to), `d(style)`
 * is pushStyle, `c(index)` is pop, `e()` is toAnnotatedString.
 */
typealias c_2 = AnnotatedString.Builder

val AnnotatedString.Builder.d: Appendable get() = this

fun AnnotatedString.Builder.d(style: SpanStyle): Int = pushStyle(style)

fun AnnotatedString.Builder.c(index: Int) = pop(index)

fun AnnotatedString.Builder.e(): AnnotatedString = toAnnotatedString()
