package qa

import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

/** kotlinx.coroutines.channels.ReceiveChannel. */
typealias s_2 = ReceiveChannel<*>

/** cancel(cause). */
fun ReceiveChannel<*>.f(cause: CancellationException?) = cancel(cause)
