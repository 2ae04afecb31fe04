package json

/** com.squareup.moshi.Moshi. */
typealias JsonParser = com.squareup.moshi.Moshi
