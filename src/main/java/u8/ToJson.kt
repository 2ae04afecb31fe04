/*
 * Moshi's annotation for an adapter method that writes values as JSON.
 */
package u8

typealias ToJson = com.squareup.moshi.ToJson
