/*
 * Routes every request through one fixed branch chosen by the constructor's mode, so each instance
 * does exactly one job in the OkHttp chain. Several branches read the Invocation tag on the
 * request to check annotations on the called method, and a request without that tag falls to the
 * default case of each check. The auth branch blocks the network thread on AuthSession until
 * BearerHeaderInjector has been handed a token or null. The logging branch writes into the shared
 * ApiLogStore queue, both on success and on failure.
 */
package app.network

import La.Anonymous
import La.Cacheable
import La.NoVersionCheck
import app.ui.support.ApiLogEntry
import Ld.ApiLogStore
import okhttp3.CacheControl
import okhttp3.Interceptor
import Md.Response
import de.Buffer
import ge.Invocation
import lt.torvabex.util.exception.ApiOutdatedException
import lt.torvabex.util.exception.ApiUnknownErrorException
import oa.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Interceptor whose behaviour is picked by [mode]: 0 adds the bearer token,
 * 1 records the call in [ApiLogStore], 2 maps server errors to exceptions,
 * any other value sets the Cache-Control header of the response.
 */
class ApiInterceptor(private val mode: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return when (mode) {
            0 -> {
                val request = chain.request()
                val builder = request.newBuilder()

                // Add Bearer token if not annotated with @Anonymous
                val invocation: Invocation? = request.tag(Invocation::class.java)
                // A request with no Invocation tag also gets a token, because the null safe-call
                // chain passes this check; only a method carrying @Anonymous skips it.
                if (invocation?.method()?.getAnnotation(Anonymous::class.java) == null) {
                    // Blocks this thread until AuthSession has handed the token, or null, to the
                    // injector, so the builder is complete before build() runs.
                    runBlocking {
                        AuthSession.withFreshToken(BearerHeaderInjector(builder))
                    }
                }

                chain.proceed(builder.build())
            }
            1 -> {
                val request = chain.request()
                val startMillis = System.currentTimeMillis()
                // Captured when the call starts, in the default locale and time zone; a new
                // SimpleDateFormat per call means no formatter is shared between threads.
                val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                val requestHeaders = request.headers.map { (name, value) -> "$name: $value" }.toString()
                // Writing into a scratch Buffer leaves the request unchanged. A request with no
                // body logs an empty string, and a write failure is logged as text instead of
                // aborting the call.
                val requestBody = try {
                    val buffer = Buffer()
                    request.body?.writeTo(buffer)
                    buffer.readUtf8()
                } catch (e: Exception) {
                    "Could not read request body: ${e.message}"
                }
                try {
                    val response = chain.proceed(request)
                    val durationMs = System.currentTimeMillis() - startMillis
                    val responseHeaders = response.headers.toString()
                    // Reads a copy of the buffered body so the caller can still consume it
                    val responseBody = try {
                        // A null body throws here and is logged as the read-failure text;
                        // request(Long.MAX_VALUE) pulls the whole body into the source buffer
                        // before it is cloned.
                        val source = response.body!!.source()
                        source.request(Long.MAX_VALUE)
                        source.buffer.clone().readUtf8()
                    } catch (e: Exception) {
                        "Could not read response body: ${e.message}"
                    }
                    val entry = ApiLogEntry(
                        timestamp,
                        request.method,
                        request.url.toString(),
                        requestHeaders,
                        requestBody,
                        response.code,
                        responseHeaders,
                        responseBody,
                        durationMs,
                        null
                    )
                    // Keep only the latest 200 entries
                    val entries = ApiLogStore.entries
                    entries.offer(entry)
                    // Trims from the head. With 200 stored, the new entry makes 201 and one poll
                    // brings the count back to 200.
                    while (entries.size > 200) {
                        entries.poll()
                    }
                    response
                } catch (e: Exception) {
                    // Reached when proceed or the logging above throws. The entry gets code 0 and
                    // empty response fields, and the exception is rethrown so the caller still
                    // sees the failure.
                    val error = e.message ?: "Unknown error"
                    val entry = ApiLogEntry(
                        timestamp,
                        request.method,
                        request.url.toString(),
                        requestHeaders,
                        requestBody,
                        0,
                        "",
                        "",
                        System.currentTimeMillis() - startMillis,
                        error
                    )
                    val entries = ApiLogStore.entries
                    entries.offer(entry)
                    while (entries.size > 200) {
                        entries.poll()
                    }
                    throw e
                }
            }
            2 -> {
                val request = chain.request()
                val response = chain.proceed(request)

                // Handle server response
                val code = response.code
                // Any 5xx response, such as 503, becomes ApiUnknownErrorException. The response is
                // closed first because the caller never receives it.
                if (code in 500..599) {
                    response.close()
                    throw ApiUnknownErrorException()
                }
                val invocation: Invocation? = request.tag(Invocation::class.java)
                // A request without an Invocation tag is still version-checked, since the null
                // chain counts as having no @NoVersionCheck.
                if (invocation?.method()?.getAnnotation(NoVersionCheck::class.java) == null && code == 426) {
                    response.close()
                    throw ApiOutdatedException(null)
                }
                response
            }
            else -> {
                val request = chain.request()
                val response = chain.proceed(request)
                val invocation: Invocation? = request.tag(Invocation::class.java)
                // A missing Invocation tag or a missing @Cacheable both lead to the no-cache
                // branch.
                if (invocation != null && invocation.method().getAnnotation(Cacheable::class.java) != null) {
                    // Responses of @Cacheable calls may be cached for 30 days
                    val cacheControl = CacheControl.Builder().maxAge(30, TimeUnit.DAYS).build()
                    response.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", cacheControl.toString())
                        .build()
                } else {
                    response.newBuilder()
                        .header("Cache-Control", CacheControl.Builder().noCache().build().toString())
                        .build()
                }
            }
        }
    }
}
