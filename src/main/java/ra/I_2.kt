package ra

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines.flow.FlowCollector. */
typealias I_2 = FlowCollector<Any?>

/** emit(value). */
suspend fun FlowCollector<Any?>.c(value: Any?) = emit(value)
