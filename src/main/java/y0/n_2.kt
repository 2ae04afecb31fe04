package y0

import androidx.compose.ui.focus.FocusRequester

/** Obfuscated name of [FocusRequester]; `b()` requests focus. */
typealias n_2 = FocusRequester

fun FocusRequester.b() = requestFocus()
