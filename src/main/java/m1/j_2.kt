package m1

import androidx.compose.ui.graphics.Color

/** Obfuscated holder of TextForegroundStyle.Unspecified (library-internal): no colour, [Color.Unspecified]. */
object j_2 {
    val a: Color = Color.Unspecified
}
