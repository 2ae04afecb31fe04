/*
 * Orders the map's services relative to a given coordinate and stores the result in map state. The
 * source list is the filtered assets when present, else all services. It goes through a chain of
 * ma.q_2 calls using GenericLambda(27), an ArgumentProvider holding the point, and a
 * SortComparator wrapping a ServiceComparator. When the coordinate or the list is missing, map
 * state is left as it is.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import app.additionalservices.SortComparator
import app.geo.ArgumentProvider
import app.navigation3.GenericLambda
import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.presentation.core.map.data.MapState
import androidx.lifecycle.*

class PointLookupAction(
    private val coordinates: Coordinates?,
    private val viewModel: MapViewModel
) {
    suspend fun CoroutineScope.invoke() {
        // Longitude is passed first, as Point.fromLngLat expects.
        val selectedPoint = coordinates?.let { Point.fromLngLat(it.getLongitude(), it.getLatitude()) }
        val comparator = ServiceComparator(3)
        val servicesIterable = SortComparator(5, comparator)
        var services0 = viewModel.dataState.value.filteredAssets
        // Falls back to the full services list only when filteredAssets is null; an empty filtered
        // list is still used rather than replaced.
        if (services0 == null) {
            services0 = viewModel.dataState.value.services
        }
        val servicesSorted = if (selectedPoint != null && services0 != null) {
            ma.q_2.q(
                ma.q_2.p(
                    ma.q_2.o(
                        ma.q_2.m(
                            ma.q_2.h(
                                I8.F_2.x(services0),
                                GenericLambda(27)
                            ), ArgumentProvider(2, selectedPoint)
                        ),
                        servicesIterable
                    )
                )
            )
        } else {
            null
        }
        if (servicesSorted != null) {
            val stateFlow = viewModel.mapState
            val handle = viewModel.savedStateHandle
            // Every argument is positional, so the sorted list lands in whichever MapState field
            // sits at this position; adding or reordering MapState fields changes which field
            // receives it.
            stateFlow.value = MapState.`copy$default`(
                stateFlow.value,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                null,
                false,
                false,
                false,
                false,
                servicesSorted,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                -1,
                1048063
            )
            // With no handle, the new state is only set on the flow.
            handle?.b(stateFlow.value, "safe_state")
        }
    }
}
