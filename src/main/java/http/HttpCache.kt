package http

import java.io.File
import okhttp3.Cache

/**
 * okhttp3.Cache in [directory]. The call gives no size, so the cache keeps up to 10 MiB of
 * responses.
 */
fun HttpCache(directory: File): Cache = Cache(directory, 10L * 1024 * 1024)
