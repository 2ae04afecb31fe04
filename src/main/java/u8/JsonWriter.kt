/*
 * Moshi's streaming writer, which emits JSON tokens one at a time.
 */
package u8

typealias JsonWriter = com.squareup.moshi.JsonWriter
