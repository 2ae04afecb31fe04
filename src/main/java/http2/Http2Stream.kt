package http2

/** OkHttp's HTTP/2 stream. */
typealias Http2Stream = okhttp3.internal.http2.Http2Stream

/** The bytes the stream may still write; setting it grows or shrinks the write window by the difference. */
var Http2Stream.writeWindowSize: Long
    get() = writeBytesMaximum - writeBytesTotal
    set(value) = addBytesToWriteWindow(value - writeWindowSize)
