package u8

/** Moshi's @Json(name = ...) under its obfuscated name. */
typealias o_2 = com.squareup.moshi.Json
