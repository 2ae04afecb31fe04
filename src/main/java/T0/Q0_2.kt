package T0

/** Obfuscated name of [androidx.compose.ui.platform.SoftwareKeyboardController]. */
typealias Q0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
