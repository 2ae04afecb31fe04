/*
 * A UiEvent pairing a query string with a country code; both take part in equality.
 */
package app.ui.event

data class SearchMapPoiAndAssets(
    val query: String,
    val countryCode: String
) : UiEvent
