package state

/** Compose runtime's MutableState. */
typealias MutableState2<T> = androidx.compose.runtime.MutableState<T>
