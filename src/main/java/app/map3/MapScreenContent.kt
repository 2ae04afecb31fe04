/*
 * Draws the map screen's floating buttons and its search area, and turns each click or text change
 * into a MapEvent for the view model. Both composables read an alpha State from the caller. At
 * exactly 1.0 the my-location button is visible and the search column is left out. At any other
 * value the search bar's width and start inset scale with that alpha. A null view model makes
 * clicks do nothing.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import app.effects.ButtonComposables
import app.compose.LoadingOrEmptyContent
import app.effects.SearchBarComponents
import app.favourite.BottomSheetType
import app.map2.MapDimens
import app.search.SearchResultsList
import app.theme.LocalSpacing
import com.google.android.gms.internal.measurement.FadeVisibility
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.presentation.core.map.data.MapEvent
import lt.torvabex.presentation.core.map.data.MapState

@Composable
internal fun MapScreenContent(
    mapState: MapState,
    viewModel: MapViewModel?,
    activity: MainActivity?,
    alphaState: State<Float>
) {
    // The notifications badge shows only when the unread count is above zero, and a null activity
    // or state counts as zero.
    val buttonSize = ButtonComposables.buttonSize
    Box(modifier = Modifier.size(buttonSize)) {
        ButtonComposables.ActionButton(
            iconResId = 2131231215,
            showBadge = (activity?.state?.unreadNewsItemsCount ?: 0) > 0,
            onClick = { viewModel?.handleEvent(MapEvent.OnNotificationsClick) }
        )
    }
    // The my-location button is composed only when routePoints is null or empty. The alpha hides
    // the button without removing it, so it keeps its slot in the layout.
    if (mapState.routePoints.isNullOrEmpty()) {
        // Only fully visible while the bottom sheet alpha is at its resting value
        Box(
            modifier = Modifier
                .size(buttonSize)
                .alpha(if (alphaState.value == 1.0f) 1.0f else 0.0f)
        ) {
            ButtonComposables.ActionButton(
                iconResId = 2131231262,
                hasBackground = false,
                onClick = { viewModel?.handleEvent(MapEvent.OnMyLocationClick) }
            )
        }
    }
    // Favourites is marked active only while the sheet is showing favourites content, and the same
    // flag is carried in OnFavouritesClick.
    val showFavoritesButton = !mapState.isBottomSheetHidden &&
        mapState.bottomSheetContent?.type == BottomSheetType.FAVOURITES
    ButtonComposables.ActionButton(
        isActive = showFavoritesButton,
        iconResId = 2131231276,
        activeIconResId = 2131231277,
        onClick = { viewModel?.handleEvent(MapEvent.OnFavouritesClick(showFavoritesButton)) }
    )
}

@Composable
internal fun MapSearchContent(
    alphaState: State<Float>,
    mapState: MapState,
    activity: MainActivity?,
    viewModel: MapViewModel?
) {
    // Example: at alpha 0.25 the bar is inset by a quarter of the button size plus spacing and
    // fills 75% of the width. At 0.0 it has no inset and full width.
    if (alphaState.value != 1.0f) {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Search bar slides in from behind the map buttons as the alpha changes
            val searchBarOffset = ButtonComposables.buttonSize + MapDimens.buttonSpacing
            SearchBarComponents.SearchBar(
                modifier = Modifier
                    .padding(start = searchBarOffset * alphaState.value)
                    .padding(horizontal = LocalSpacing.current.horizontalPadding)
                    .wrapContentHeight()
                    .fillMaxWidth(1.0f - alphaState.value),
                searchText = mapState.searchQuery,
                isSearchActive = mapState.isSearchActive,
                onFocusChanged = { isFocused, shouldOpenBottomSheet ->
                    if (!isFocused) {
                        // On focus loss, the focus held by the activity's window is cleared before
                        // the event is sent.
                        activity?.currentFocus?.clearFocus()
                    }
                    viewModel?.handleEvent(MapEvent.OnSearchFocusChange(isFocused, shouldOpenBottomSheet))
                },
                isLoading = mapState.isSearchLoading,
                onCloseRequest = { viewModel?.handleEvent(MapEvent.OnSearchClear) },
                onTextChanged = { value ->
                    viewModel?.handleEvent(MapEvent.OnSearchQueryChange(value))
                }
            )
            // Without a view model there is no handler for the results list, so neither the
            // results nor the empty state is composed.
            if (viewModel != null) {
                // Show results when actively searching and there is something to list
                FadeVisibility(
                    visible = mapState.isSearchActive &&
                        (mapState.searchResults.isNotEmpty() || mapState.groupedSearchResults != null)
                ) {
                    SearchResultsList(
                        mapState = mapState,
                        onEvent = viewModel::handleEvent
                    )
                }

                // Show the empty state when a finished search with text returned nothing
                val shouldShowEmpty = mapState.isSearchActive &&
                    mapState.searchResults.isEmpty() &&
                    mapState.groupedSearchResults == null &&
                    !mapState.searchQuery.isNullOrEmpty() &&
                    !mapState.isSearchLoading
                // The results and the empty state never show together. The results need a
                // non-empty list or grouped results, while the empty state needs neither, plus a
                // non-empty query and no loading in progress.
                FadeVisibility(visible = shouldShowEmpty) {
                    LoadingOrEmptyContent(mapState = mapState)
                }
            }
        }
    }
}
