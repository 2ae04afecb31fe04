package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

/** Redraws the screen on each value of the flow its model publishes (kind: the screen's kind). */
class InvalidatingCollector(private val kind: Int, private val screen: BaseCarScreen) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        screen.invalidate()
    }
}
