package http2

import java.io.IOException
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings

/** OkHttp's HTTP/2 connection, with the members its reader uses under their names. */
typealias Http2Connection = okhttp3.internal.http2.Http2Connection

val Http2Connection.listener: okhttp3.internal.http2.Http2Connection.Listener get() = Http2Access.listener(this)

val Http2Connection.connectionName: String get() = Http2Access.connectionName(this)

val Http2Connection.streams: Map<Int, Http2Stream> get() = Http2Access.streams(this)

val Http2Connection.settingsListenerQueue: TaskQueue get() = Http2Access.settingsListenerQueue(this)

/** Closes the connection and its streams with the two codes. */
fun Http2Connection.close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) =
    Http2Access.close(this, connectionCode, streamCode, cause)

/** Applies the peer's settings and acknowledges them. */
fun Http2Writer.applySettings(peerSettings: Settings) = applyAndAckSettings(peerSettings)
