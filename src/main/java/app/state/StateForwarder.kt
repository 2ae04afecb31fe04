package app.state

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope

/**
 * Listeners that R8 merged into one class, picked by [kind]. 27: a network constraint's state
 * arrived, so the waiting [job] (the timeout) is cancelled and the state sent into [producer].
 */
class StateForwarder(private val job: Job, private val kind: Int, private val producer: ProducerScope<Any?>) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            27 -> {
                job.cancel(null)
                producer.trySend(state)
            }
            else -> throw IllegalStateException("StateForwarder kind $kind is not written yet")
        }
    }
}
