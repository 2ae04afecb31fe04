package app.gestures

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collectors that R8 merged into one class, picked by [kind]. 4: each constraints state of
 * the work spec [extra] is told to the listener [target].
 */
class SwitchedCollector(private val target: Any?, private val kind: Int, private val extra: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(extra as WorkSpec, value as ConstraintsState)
            else -> throw IllegalStateException("SwitchedCollector kind $kind is not written yet")
        }
    }
}
