package app.search

import androidx.compose.runtime.Composable
import app.event.Event
import app.event.OpenServiceBottomSheet
import lt.torvabex.data.local.model.MinimalService
import lt.torvabex.data.local.model.SearchSuggestion
import lt.torvabex.presentation.core.map.data.MapState
import map.search.MapSearchPanel
import mapcontract.PlaceSelected

/**
 * The map's search results (map.search.MapSearchPanel over [mapState]): a tapped service opens its
 * bottom sheet, a tapped place suggestion is looked up by its id; both go to [onEvent].
 */
@Composable
fun SearchResultsList(mapState: MapState, onEvent: (Event) -> Unit) {
    MapSearchPanel(state = mapState) { item ->
        when (item) {
            is MinimalService -> onEvent(OpenServiceBottomSheet(item))
            is SearchSuggestion -> onEvent(PlaceSelected(item.id))
        }
    }
}
