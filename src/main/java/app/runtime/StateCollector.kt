package app.runtime

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.FlowCollector

/** Collectors that R8 merged into one class, picked by [kind]. 0: each value becomes the value of [producer] (collectAsState). */
class StateCollector(private val producer: ProduceStateScope<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> producer.value = value
            else -> throw IllegalStateException("StateCollector kind $kind is not written yet")
        }
    }
}
