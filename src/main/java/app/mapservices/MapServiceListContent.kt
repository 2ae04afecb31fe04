package app.mapservices

import androidx.compose.runtime.Composable
import app.compose.ServiceListComposable
import lt.torvabex.presentation.core.map.MapViewModel
import mapscreen.MapData

/**
 * The selected ticket group's crossfade body on the map (MapOverlayContent mode 2): the group's
 * list as app.compose.ServiceListComposable draws it from [viewModel] and the map's [data].
 * Kind 1 is the only body the map builds.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MapServiceListContent(viewModel: MapViewModel, data: MapData, kind: Int): @Composable (String?) -> Unit =
    { ServiceListComposable(viewModel, data) }
