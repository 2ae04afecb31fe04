/*
 * Moshi's root object, which builds JSON adapters for each type.
 */
package u8

typealias E_2 = com.squareup.moshi.Moshi
