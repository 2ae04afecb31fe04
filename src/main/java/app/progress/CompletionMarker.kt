package app.progress

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** The completion action of a progress flow: it notes in [completed] that the flow was collected to its end. */
class CompletionMarker(
    private val completed: Ref.BooleanRef,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        completed.element = true
    }
}
