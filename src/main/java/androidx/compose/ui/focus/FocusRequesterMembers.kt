package androidx.compose.ui.focus

/** FocusRequester.freeFocus() under the obfuscated name `c()` the code calls: true when captured focus was released. */
fun FocusRequester.c(): Boolean = freeFocus()
