package app.map

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Hands work to the map: each command sent on [commands] runs on the MapboxMap of whoever collects
 * them (LanguageEditSuspendAction kind 4, through app.flow.MapCommandCollector). It is a shared
 * flow, so collecting it never completes.
 */
class MapCommandController {
    val commands = MutableSharedFlow<(MapboxMap) -> Unit>(extraBufferCapacity = 16)
}
