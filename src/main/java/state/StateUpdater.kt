package state

import androidx.compose.runtime.MutableState

/**
 * Writes each value it is handed into [state] (ComposeContentLambda case 1: the size the splash
 * overlay was laid out at). [kind] is the case R8 gave it (6).
 */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
