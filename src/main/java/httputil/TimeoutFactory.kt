package httputil

import java.util.concurrent.TimeUnit

/** OkHttp's duration check: [duration] in [unit] as whole milliseconds, 0 to Int.MAX_VALUE. */
object TimeoutFactory {
    @JvmStatic
    fun create(name: String, unit: TimeUnit, duration: Long): Int = okhttp3.internal.checkDuration(name, duration, unit)
}
