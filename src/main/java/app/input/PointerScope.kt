package app.input

/** Compose's pointer input scope. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
