/*
 * A PreferenceChange carrying a query string; the constructor does no checks, so an empty query is
 * accepted.
 */
package app.ui.event

data class SearchAssetsForAutofill(val query: String) : PreferenceChange
