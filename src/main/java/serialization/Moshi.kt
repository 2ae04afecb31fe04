package serialization

/** com.squareup.moshi.Moshi. */
typealias Moshi = com.squareup.moshi.Moshi
