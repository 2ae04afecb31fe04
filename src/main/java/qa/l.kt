package qa

/** The result of a channel operation (ChannelResult), holding the value or a qa.k failure. */
class l(@JvmField val a: Any?)
