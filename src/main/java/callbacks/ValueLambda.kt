package callbacks

import androidx.compose.runtime.MutableState

/** Stores each value it is handed in [state]. */
class ValueLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
