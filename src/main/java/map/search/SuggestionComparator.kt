package map.search

import lt.torvabex.data.local.model.SearchSuggestion

/** Orders place suggestions by their distance, nearest first; suggestions without one come first. */
class SuggestionComparator : Comparator<SearchSuggestion> {
    override fun compare(a: SearchSuggestion, b: SearchSuggestion): Int = compareValues(a.distance, b.distance)
}
