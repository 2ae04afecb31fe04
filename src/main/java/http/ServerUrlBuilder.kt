package http

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** okhttp3.HttpUrl.Builder. */
typealias ServerUrlBuilder = HttpUrl.Builder


/** Sets this builder to [input], an absolute URL ([base] resolves nothing for such a URL). */
fun HttpUrl.Builder.parse(@Suppress("UNUSED_PARAMETER") base: HttpUrl?, input: String): HttpUrl.Builder {
    val url = input.toHttpUrl()
    scheme(url.scheme)
    encodedUsername(url.encodedUsername)
    encodedPassword(url.encodedPassword)
    host(url.host)
    port(url.port)
    encodedPath(url.encodedPath)
    encodedQuery(url.encodedQuery)
    encodedFragment(url.encodedFragment)
    return this
}
