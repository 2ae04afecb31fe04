package app.state

/** Compose runtime's MutableState. */
typealias MutableStateHolder = androidx.compose.runtime.MutableState<Any?>
