@file:JvmName("TextStyleAlias")

package b1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import n1.textUnitOf

/**
 * Obfuscated name of [TextStyle]; `a` is its span style. `F_2.a(style, ...)` is TextStyle.copy
 * with its defaults (the `$default` form trimmed to the arguments the app passes): colour and text
 * units packed into Longs, the mask bits those of copy's parameters (0 color, 1 fontSize,
 * 2 fontWeight, 7 letterSpacing, 17 lineHeight, 20 lineHeightStyle); a masked argument keeps the
 * style's own value.
 */
typealias F_2 = TextStyle

val TextStyle.a: SpanStyle get() = toSpanStyle()

fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    lineHeight: Long,
    lineHeightStyle: LineHeightStyle?,
    mask: Int
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else textUnitOf(letterSpacing),
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else textUnitOf(lineHeight),
    lineHeightStyle = if (mask and 0x100000 != 0) style.lineHeightStyle else lineHeightStyle
)
