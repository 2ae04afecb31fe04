package qa

/** A failed channel operation (ChannelResult.Failed), with the cause when the channel is closed. */
class k(@JvmField val a: Throwable?)
