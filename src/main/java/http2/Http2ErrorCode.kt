package http2

/** OkHttp's HTTP/2 error codes. */
typealias Http2ErrorCode = okhttp3.internal.http2.ErrorCode
