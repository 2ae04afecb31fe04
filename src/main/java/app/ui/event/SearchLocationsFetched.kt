package app.ui.event

/**
 * List entries may be null, so each bundle needs a null check.
 */
data class SearchLocationsFetched(val searchLocationData: List<UnifiedSearchResult.Bundle<SearchLocation>?>) :
    PreferenceChange
