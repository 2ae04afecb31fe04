@file:JvmName("TextLayoutResultAlias")

package b1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/**
 * Obfuscated name of [TextLayoutResult]: `b` = multiParagraph, `c` = size packed (width in the high
 * 32 bits). On the [MultiParagraph]: c = didExceedMaxLines, d = width, e = height, `e(position)` =
 * getOffsetForPosition of a packed Offset.
 */
typealias C_2 = TextLayoutResult

val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)

val MultiParagraph.c: Boolean get() = didExceedMaxLines
val MultiParagraph.d: Float get() = width
val MultiParagraph.e: Float get() = height

fun MultiParagraph.e(position: Long): Int =
    getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
