package Td

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Writer

/** The connection's frame writer. */
val Http2Connection.T: Http2Writer get() = writer

/** Writes a PING frame with the two payloads ([ack] for a reply): Http2Writer.ping. */
fun Http2Writer.G(payload1: Int, payload2: Int, ack: Boolean) = ping(ack, payload1, payload2)
