@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Td

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection

/** OkHttp's [Http2Connection]. */
typealias p_2 = Http2Connection

/** Http2Connection.close(connectionCode, streamCode, cause) (internal in OkHttp). */
fun Http2Connection.d(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) =
    close(connectionCode, streamCode, cause)
