package ec

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextStyle
import theme.AppTypography

/**
 * Obfuscated name of the app's text styles ([AppTypography]) as the decompiled components read
 * them: `q` the card title, `d` the price (both as States), `c()` the label, `d()` the body,
 * `e()` the screen title and `h()` the dialog title and message.
 */
typealias a_2 = AppTypography

val AppTypography.q: State<TextStyle> get() = mutableStateOf(titleMedium)
val AppTypography.d: State<TextStyle> get() = mutableStateOf(bodyBold)

fun AppTypography.c(): TextStyle = labelStyle
fun AppTypography.d(): TextStyle = body()
fun AppTypography.e(): TextStyle = titleBold
fun AppTypography.h(): TextStyle = body()
