/*
 * Converts the suggestion entries of a response into SearchSuggestion models, one for each entry
 * and in the same order.
 */
package lt.torvabex.data.remote.dto.response

import lt.torvabex.data.local.model.SearchSuggestion

data class SearchSuggestionDto(
    val suggestions: List<Suggestion>
) {
    fun toData(): List<SearchSuggestion> {
        return suggestions.map {
            // A missing name becomes an empty string and missing result types an empty list; the
            // other three fields stay nullable.
            SearchSuggestion(
                it.highlighted_name ?: "",
                it.result_type ?: emptyList(),
                it.mapbox_id,
                it.distance,
                it.description
            )
        }
    }

    data class Suggestion(
        val highlighted_name: String?,
        val result_type: List<String>?,
        val mapbox_id: String?,
        val distance: Int?,
        val description: String?,
    )
}
