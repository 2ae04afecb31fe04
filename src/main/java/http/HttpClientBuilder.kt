package http

import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** okhttp3.OkHttpClient.Builder; its fields as the app sets them. */
typealias HttpClientBuilder = OkHttpClient.Builder


/** The timeout of a whole call, in milliseconds (callTimeout). */
var OkHttpClient.Builder.timeout: Int
    get() = build().callTimeoutMillis
    set(value) {
        callTimeout(value.toLong(), TimeUnit.MILLISECONDS)
    }

/** The response cache (cache). */
var OkHttpClient.Builder.cache: Cache?
    get() = build().cache
    set(value) {
        cache(value)
    }

/** The authenticator answering 401 responses (authenticator). */
var OkHttpClient.Builder.authenticator: Authenticator
    get() = build().authenticator
    set(value) {
        authenticator(value)
    }

/** The network interceptors, in the order they run (networkInterceptors()). */
val OkHttpClient.Builder.networkInterceptors: MutableList<Interceptor>
    get() = networkInterceptors()
