// Stand-in for the Mapbox Maps Compose extension's MapboxMap composable (not served by any registry; Mapbox is a
// renderer and is not rebuilt): it shows a MapView stand-in and composes the map's content into that map through a
// MapboxMapApplier over the view, so that the content's map effects reach the view, its map and its plugins.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.mapbox.maps.MapView

/** The scope the map's content runs in: the map view it is composed into. */
class MapboxMapScope internal constructor(val mapView: MapView)

@Composable
fun MapboxMap(modifier: Modifier = Modifier, content: (@Composable MapboxMapScope.() -> Unit)? = null) {
    val context = LocalContext.current
    val mapView = remember(context) { MapView(context) }
    AndroidView(factory = { mapView }, modifier = modifier)
    val parent = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    DisposableEffect(mapView, parent) {
        val scope = MapboxMapScope(mapView)
        val composition = Composition(MapboxMapApplier(mapView), parent)
        composition.setContent { currentContent?.invoke(scope) }
        onDispose { composition.dispose() }
    }
}
