// Stand-in for the Mapbox Maps Compose extension's style states (not served by any registry): each applier
// carries the coroutine scope and jobs that push its properties (flows of Values) into the map's style, and
// whether it has been added; the states hold an applier; the standard style state holds the style state that
// applies its import configs to a map.
package com.mapbox.maps.extension.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/** What the appliers below have in common. */
interface StyleComponentApplier

class StyleProperties(private val flows: Map<String, StateFlow<Value>>) {
    fun toList(): List<Pair<String, StateFlow<Value>>> = flows.toList()
}

class AtmosphereStateApplier(val coroutineScope: CoroutineScope, val properties: StyleProperties) : StyleComponentApplier {
    val jobs = ArrayList<Job>()
    var added = false
}

class RainStateApplier(val coroutineScope: CoroutineScope, val enabled: Boolean, val properties: StyleProperties) : StyleComponentApplier {
    val jobs = ArrayList<Job>()
    var added = false
}

class SnowStateApplier(val coroutineScope: CoroutineScope, val enabled: Boolean, val properties: StyleProperties) : StyleComponentApplier {
    val jobs = ArrayList<Job>()
    var added = false
}

class TerrainStateApplier(val coroutineScope: CoroutineScope, val isStyleDefault: Boolean) : StyleComponentApplier {
    val jobs = ArrayList<Job>()
}

class AtmosphereState(val applier: AtmosphereStateApplier)

class RainState(val applier: RainStateApplier)

class SnowState(val applier: SnowStateApplier)

class TerrainState(val terrain: TerrainStateApplier)

class ProjectionState(val projection: Value)

class StyleState {
    val importConfigs = HashMap<String, HashMap<String, Value>>()

    fun applyTo(mapboxMap: MapboxMap) {
        importConfigs.forEach { (importId, configs) ->
            configs.forEach { (name, value) -> mapboxMap.setStyleImportConfigProperty(importId, name, value) }
        }
    }
}

class StandardStyleState {
    val styleState: MutableState<StyleState> = mutableStateOf(StyleState())
}
