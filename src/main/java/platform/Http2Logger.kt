package platform

import okhttp3.internal.platform.Platform

/** OkHttp's platform, which logs the HTTP/2 listener's failures. */
object Http2Logger {
    val instance: Platform get() = Platform.get()
}
