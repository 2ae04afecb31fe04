package Td

/** OkHttp's HTTP/2 [okhttp3.internal.http2.ErrorCode]. */
typealias a_2 = okhttp3.internal.http2.ErrorCode
