package app.flow

import app.map.MapCommandController
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.FlowCollector

/** Runs each command of [controller]'s flow on [map]; [kind] tells the merged lambdas apart. */
class MapCommandCollector(
    @Suppress("unused") private val controller: MapCommandController,
    @Suppress("unused") private val kind: Int,
    private val map: MapboxMap,
) : FlowCollector<(MapboxMap) -> Unit> {
    override suspend fun emit(value: (MapboxMap) -> Unit) {
        value(map)
    }
}
