package qa

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines.channels.BufferedChannel, as far as code outside the library may name it. */
typealias e_2 = Channel<Any?>

/** A channel with this capacity that suspends senders when full. */
fun e_2(capacity: Int): Channel<Any?> = Channel(capacity)
