package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** Calls [callback] for each value collected; [kind] tells the merged lambdas apart. */
class CallbackCollector(@Suppress("unused") private val kind: Int, private val callback: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        callback()
    }
}
