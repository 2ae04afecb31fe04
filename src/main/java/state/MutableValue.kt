package state

/** Compose runtime's MutableState. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
