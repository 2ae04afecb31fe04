package Md

import okhttp3.Headers

/** OkHttp's [Headers] under its obfuscated name. */
typealias C_2 = Headers

/** Headers of alternating names and values (Headers.headersOf). */
fun C_2(namesAndValues: Array<String?>): Headers = Headers.headersOf(*namesAndValues.requireNoNulls())
