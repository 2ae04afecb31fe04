package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/** Compose UI text's TextLayoutResult; the members below are its own under the names the code calls. */
typealias TextLayout = TextLayoutResult

val TextLayoutResult.input get() = layoutInput

fun TextLayoutResult.lineForOffset(offset: Int) = getLineForOffset(offset)

fun TextLayoutResult.runDirection(offset: Int) = getBidiRunDirection(offset)

fun TextLayoutResult.paragraphDirection(offset: Int) = getParagraphDirection(offset)

/** The plain text of an [AnnotatedString]. */
val AnnotatedString.value: String get() = text
