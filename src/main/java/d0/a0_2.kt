package d0

/** Compose runtime's MutableState (another build's obfuscated name). */
typealias a0_2<T> = androidx.compose.runtime.MutableState<T>
