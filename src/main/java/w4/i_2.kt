package w4

/** androidx.core.view.SoftwareKeyboardControllerCompat. */
typealias i_2 = androidx.core.view.SoftwareKeyboardControllerCompat
