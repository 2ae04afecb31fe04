package focus

/** Compose UI's FocusManager. */
typealias FocusControl = androidx.compose.ui.focus.FocusManager
