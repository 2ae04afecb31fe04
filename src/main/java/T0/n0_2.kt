package T0

import androidx.compose.ui.platform.SoftwareKeyboardController

/** Obfuscated name of the keyboard controller's implementation; `a()` hides the keyboard. */
typealias n0_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()
