package m1

import androidx.compose.ui.graphics.Color

/**
 * Obfuscated name of the library-internal ColorStyle (a text foreground of one colour); the app
 * passes it on as a span's colour, so it is built as that [Color] from the packed value.
 */
fun c_2(color: Long): Color = Color(color.toULong())
