package app.datastore

import androidx.compose.runtime.ProduceStateScope
import androidx.work.Logger
import app.network.ConstraintStatus
import app.network.NetworkController
import app.network.NetworkTags
import app.runtime.StateCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

/**
 * Coroutine bodies that R8 merged into one class, picked by [kind]. 1: [first] (a flow) is
 * collected into [second] (a produceState scope). 5: the timeout of a network request constraint
 * ([first]): without a callback in its time, "not met" is sent into [second] (the producer).
 */
class SwitchedBlock(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(first: Any?, completion: Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (first as Flow<Any?>).collect(StateCollector(second as ProduceStateScope<Any?>, 0))
            5 -> {
                val controller = first as NetworkController
                delay(controller.timeoutMs)
                Logger.get().debug(
                    NetworkTags.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, " +
                        "sending `ConstraintsNotMet` after ${controller.timeoutMs} ms",
                )
                (second as ProducerScope<Any?>).trySend(ConstraintStatus(7))
            }
            else -> throw IllegalStateException("SwitchedBlock kind $kind is not written yet")
        }
    }
}
