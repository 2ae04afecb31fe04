package Nd

import java.io.Closeable
import okhttp3.internal.closeQuietly

/** OkHttp's internal Util statics. */
object c_2 {
    /** Util.closeQuietly(Closeable). */
    @JvmStatic
    fun b(closeable: Closeable) = closeable.closeQuietly()
}
