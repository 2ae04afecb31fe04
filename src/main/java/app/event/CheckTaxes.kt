/*
 * Immutable event carrying a country code together with a language string.
 */
package app.event

data class CheckTaxes(
    val countryCode: String,
    val language: String
) : Event
