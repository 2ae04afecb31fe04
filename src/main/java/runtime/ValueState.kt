package runtime

import androidx.compose.runtime.State

/** Compose runtime's [State]. */
typealias ValueState = State<*>

/** State.value, called as its Java getter. */
fun State<*>.getValue(): Any? = value
