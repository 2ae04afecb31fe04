/*
 * Keeps a style config value in a state flow and, once attached under a map style node, forwards
 * each non-null value to that node's setStyleConfig under its import id and config name.
 */
package app.mapbox.style

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mapcompose.MapboxMapNode

internal class StyleConfigNode constructor(
    val importId: String,
    val configName: String,
    val mapboxMap: MapboxMap,
    val coroutineScope: CoroutineScope,
) : MapboxMapNode() {
    val stateFlow = MutableStateFlow<Value?>(null)

    override fun attach(parent: MapboxMapNode) {
        // A parent of any other type makes this cast throw.
        val styleNode = parent as MapStyleNode
        coroutineScope.launch {
            // StateFlow delivers only the latest value and skips equal repeats; collection lasts
            // until coroutineScope is cancelled.
            stateFlow.collect { value ->
                value?.let { styleNode.setStyleConfig(importId, configName, it) }
            }
        }
    }

    override fun toString(): String =
        "StyleConfigNode(importId=$importId, configName=$configName)"
}
