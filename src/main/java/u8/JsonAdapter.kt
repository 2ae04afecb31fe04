/*
 * Moshi's typed converter between JSON and values of type T.
 */
package u8

typealias JsonAdapter<T> = com.squareup.moshi.JsonAdapter<T>
