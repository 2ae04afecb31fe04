package app.ui.compose

/** compose-ui's KeyEvent, as a function reference receives it (boxed). */
typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent

/** The Android key event inside. */
val KeyEventWrapper.nativeEvent: android.view.KeyEvent get() = nativeKeyEvent
