// Stand-in for Mapbox Maps' coroutine event flows (not served by any registry). The stand-in emits the style
// and map loads, idle, source changes and camera changes; with no renderer and no network there are no render
// frames, resource requests, loading errors or image requests, so those flows stay silent (they never complete).
package com.mapbox.maps.coroutine

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleLoaded
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

private val silent: Flow<Nothing> = MutableSharedFlow()

val MapboxMap.mapLoadedEvents: Flow<MapLoaded> get() = events.filterIsInstance()
val MapboxMap.mapLoadingErrorEvents: Flow<Nothing> get() = silent
val MapboxMap.styleLoadedEvents: Flow<StyleLoaded> get() = events.filterIsInstance()
val MapboxMap.styleDataLoadedEvents: Flow<StyleDataLoaded> get() = events.filterIsInstance()
val MapboxMap.sourceDataLoadedEvents: Flow<Nothing> get() = silent
val MapboxMap.sourceAddedEvents: Flow<SourceAdded> get() = events.filterIsInstance()
val MapboxMap.sourceRemovedEvents: Flow<SourceRemoved> get() = events.filterIsInstance()
val MapboxMap.styleImageMissingEvents: Flow<Nothing> get() = silent
val MapboxMap.styleImageRemoveUnusedEvents: Flow<Nothing> get() = silent
val MapboxMap.renderFrameStartedEvents: Flow<Nothing> get() = silent
val MapboxMap.renderFrameFinishedEvents: Flow<Nothing> get() = silent
val MapboxMap.resourceRequestEvents: Flow<Nothing> get() = silent
val MapboxMap.cameraChangedEvents: Flow<CameraChanged> get() = events.filterIsInstance()
val MapboxMap.cameraChangedCoalescedEvents: Flow<CameraChangedCoalesced> get() = events.filterIsInstance()
val MapboxMap.mapIdleEvents: Flow<MapIdle> get() = events.filterIsInstance()
