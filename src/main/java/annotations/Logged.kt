package annotations

/** The API's name for [La.Anonymous]: log calls carry no bearer token. */
typealias Logged = La.Anonymous
