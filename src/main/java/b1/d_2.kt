package b1

import androidx.compose.ui.text.AnnotatedString

/** Obfuscated name of [AnnotatedString.Range]: a = item, b = start, c = end, d = tag. */
typealias d_2 = AnnotatedString.Range<*>

val AnnotatedString.Range<*>.a: Any? get() = item
val AnnotatedString.Range<*>.b: Int get() = start
val AnnotatedString.Range<*>.c: Int get() = end
val AnnotatedString.Range<*>.d: String get() = tag
