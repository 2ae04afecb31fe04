package state

/** Compose runtime's State. */
typealias ObservableValue<T> = androidx.compose.runtime.State<T>
