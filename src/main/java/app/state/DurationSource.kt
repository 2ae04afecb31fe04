package app.state

/** Compose runtime's MutableLongState (the running service's elapsed seconds). */
typealias DurationSource = androidx.compose.runtime.MutableLongState

fun DurationSource.current(): Long = longValue

fun DurationSource.update(value: Long) {
    longValue = value
}
