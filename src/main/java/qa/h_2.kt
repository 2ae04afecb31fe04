package qa

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines.channels.Channel.Factory. */
object h_2 {
    /** The default capacity of a buffered channel (Channel.BUFFERED resolved, 64 unless set otherwise). */
    @JvmField
    val b: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64
}
