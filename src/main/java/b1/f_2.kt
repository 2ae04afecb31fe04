package b1

import androidx.compose.ui.text.AnnotatedString

/** Obfuscated name of [AnnotatedString]; `v` is its string annotations. */
typealias f_2 = AnnotatedString

val AnnotatedString.v: List<AnnotatedString.Range<String>> get() = getStringAnnotations(0, length)
