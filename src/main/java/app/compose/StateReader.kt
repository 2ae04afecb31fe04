package app.compose

import androidx.compose.runtime.State

/** Readers of snapshot state that R8 merged into one class, picked by [kind] (snapshotFlow blocks). 1: the value of [state], a State. */
class StateReader(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> (state as State<*>).value
        else -> throw IllegalStateException("StateReader kind $kind is not written yet")
    }
}
