/*
 * A PreferenceChange holding a list of SearchSuggestion entries, any of which may be null.
 */
package app.ui.event

import lt.torvabex.data.local.model.SearchSuggestion

data class SearchLocationsFetched(val searchLocationData: List<SearchSuggestion?>) :
    PreferenceChange
