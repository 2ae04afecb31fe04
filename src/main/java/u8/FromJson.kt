/*
 * Moshi's annotation for an adapter method that reads JSON into values.
 */
package u8

typealias FromJson = com.squareup.moshi.FromJson
