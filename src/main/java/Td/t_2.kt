package Td

import okhttp3.internal.http2.Http2Reader

/** OkHttp's [Http2Reader]. */
typealias t_2 = Http2Reader

/** Http2Reader.nextFrame(requireSettings, handler); the handler is the connection's reader runnable. */
fun Http2Reader.d(requireSettings: Boolean, handler: Any): Boolean =
    nextFrame(requireSettings, handler as Http2Reader.Handler)
