package app.state

/** Compose runtime's MutableFloatState (the running service's share of its time). */
typealias ProgressHolder = androidx.compose.runtime.MutableFloatState

fun ProgressHolder.progress(): Float = floatValue

fun ProgressHolder.setProgress(value: Float) {
    floatValue = value
}
