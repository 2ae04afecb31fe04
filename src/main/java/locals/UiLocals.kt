package locals

import androidx.compose.ui.platform.LocalFocusManager

/** Compose UI's composition locals: [FOCUS] is LocalFocusManager. */
object UiLocals {
    @JvmField
    val FOCUS = LocalFocusManager
}
