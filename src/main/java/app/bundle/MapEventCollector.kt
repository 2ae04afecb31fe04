/*
 * Maps an integer kind to one of the Mapbox coroutine event flows and re-emits it into the
 * caller's flow collector. eventSourceOf is a plain lookup, and collectMapEvents guards against an
 * unbound map by substituting an empty flow. Callers choose the stream by number, so the numbering
 * in eventSourceOf is the contract between them.
 */
package app.bundle

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.coroutine.cameraChangedEvents
import com.mapbox.maps.coroutine.mapIdleEvents
import com.mapbox.maps.coroutine.mapLoadedEvents
import com.mapbox.maps.coroutine.mapLoadingErrorEvents
import com.mapbox.maps.coroutine.renderFrameFinishedEvents
import com.mapbox.maps.coroutine.renderFrameStartedEvents
import com.mapbox.maps.coroutine.resourceRequestEvents
import com.mapbox.maps.coroutine.sourceAddedEvents
import com.mapbox.maps.coroutine.sourceDataLoadedEvents
import com.mapbox.maps.coroutine.sourceRemovedEvents
import com.mapbox.maps.coroutine.styleDataLoadedEvents
import com.mapbox.maps.coroutine.styleImageMissingEvents
import com.mapbox.maps.coroutine.styleImageRemoveUnusedEvents
import com.mapbox.maps.coroutine.styleLoadedEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

/**
 * Kinds 0 to 13 each select one stream; any other value, such as 14 or -1, falls through to
 * sourceRemovedEvents rather than failing.
 */
private fun eventSourceOf(kind: Int, mapboxMap: MapboxMap): Flow<Any?> = when (kind) {
    0 -> mapboxMap.sourceDataLoadedEvents
    1 -> mapboxMap.styleImageMissingEvents
    2 -> mapboxMap.styleImageRemoveUnusedEvents
    3 -> mapboxMap.renderFrameStartedEvents
    4 -> mapboxMap.renderFrameFinishedEvents
    5 -> mapboxMap.resourceRequestEvents
    6 -> mapboxMap.mapLoadedEvents
    7 -> mapboxMap.mapLoadingErrorEvents
    8 -> mapboxMap.styleLoadedEvents
    9 -> mapboxMap.styleDataLoadedEvents
    10 -> mapboxMap.cameraChangedEvents
    11 -> mapboxMap.cameraChangedCoalescedEvents
    12 -> mapboxMap.mapIdleEvents
    13 -> mapboxMap.sourceAddedEvents
    else -> mapboxMap.sourceRemovedEvents
}

// Re-emits the chosen event stream of the map, or nothing while no map is bound.
internal suspend fun FlowCollector<Any?>.collectMapEvents(kind: Int, mapboxMap: MapboxMap?) {
    // When mapboxMap is null, emptyFlow makes emitAll return at once.
    val events = mapboxMap?.let { eventSourceOf(kind, it) } ?: emptyFlow()
    emitAll(events)
}
