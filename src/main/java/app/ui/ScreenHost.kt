package app.ui

/** androidx.compose.ui.focus.FocusManager, as the phone screens' effects clear the focus with it. */
typealias ScreenHost = androidx.compose.ui.focus.FocusManager
