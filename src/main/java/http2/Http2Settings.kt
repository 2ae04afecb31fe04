package http2

import okhttp3.internal.http2.Settings

/** OkHttp's HTTP/2 settings. */
typealias Http2Settings = Settings

/** The initial window size the settings give. */
fun Settings.initialWindowSize(): Int = initialWindowSize
