package m1

import androidx.compose.ui.text.style.TextAlign

/**
 * Obfuscated name of [TextAlign]; `g_2(value)` is the alignment with that int value (3 = Center); the
 * parameter is nullable only to differ from the library-internal constructor.
 */
typealias g_2 = TextAlign

fun g_2(value: Int?): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
