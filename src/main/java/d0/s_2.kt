package d0

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * An R8-merged suspend lambda class. The one case the code builds (kind 23, from kotlinx.coroutines'
 * trySendBlocking, run under runBlocking) sends [element] on [channel] and answers the send's outcome as a
 * ChannelResult (qa.l): Unit, or the failure (qa.k) the send threw.
 */
class s_2(
    private val channel: SendChannel<Any?>,
    private val element: Any?,
    @Suppress("unused") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        qa.l(runCatching { channel.send(element) }.fold({ Unit }, { qa.k(it) }))
}
