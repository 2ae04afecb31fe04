package qa

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** A channel with this capacity that drops elements on overflow (ConflatedBufferedChannel). */
fun n_2(capacity: Int, onBufferOverflow: BufferOverflow): Channel<Any?> = Channel(capacity, onBufferOverflow)
