package app.compose

import androidx.compose.runtime.Composable
import lt.torvabex.presentation.core.map.data.MapState
import map.search.LoadingOrEmpty

/** The map search's loading or no-results box (map.search.LoadingOrEmpty) for [mapState]'s search. */
@Composable
fun LoadingOrEmptyContent(mapState: MapState) = LoadingOrEmpty(isLoading = mapState.isSearchLoading)
