package map.search

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import app.navigation3.ListContentLambda
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.SearchSuggestion

/**
 * The search panel's list (app.navigation3.ListContentLambda kind 1): place [suggestions], then
 * [otherServices], then the closest [services], then the bottom inset; a tap hands the item to
 * [onClick].
 */
@Composable
fun SearchResults(
    services: List<MinimalService>?,
    suggestions: List<SearchSuggestion>?,
    context: Context,
    onClick: ((Any) -> Unit)?,
    otherServices: List<MinimalService>?,
) {
    val suggestionsState = rememberUpdatedState(suggestions.orEmpty())
    val otherServicesState = rememberUpdatedState(otherServices.orEmpty())
    val click: (Any) -> Unit = onClick ?: {}
    LazyColumn {
        ListContentLambda(services.orEmpty(), suggestionsState, click, context, otherServicesState, 1)(this)
    }
}
