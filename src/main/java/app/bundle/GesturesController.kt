/*
 * Keeps the currently bound MapboxMap in a state flow and the gesture settings in Compose state,
 * seeded from the constructor argument. Content first applies gestures to the given map, then
 * registers a disposable effect built from this controller and that map. The companion Saver lets
 * the controller be stored with saveable Compose state.
 */
package app.bundle

import a8.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import callbacks.GesturesCallback
import com.mapbox.maps.MapboxMap
import effects.EffectBlock
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal class GesturesController(initialGesturesSettings: b_2) {

    /**
     * Null means no map is bound; collectMapEvents turns a null value into an empty flow.
     */
    val events = MutableStateFlow<MapboxMap?>(null)
    /**
     * Reading value inside a composable subscribes it, so assigning new settings triggers
     * recomposition of those readers.
     */
    val settings: MutableState<b_2> =
        mutableStateOf(initialGesturesSettings)

    init {
        // Event flows following the latest bound map; the results are not kept.
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(6, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(7, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(8, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(9, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(10, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(11, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(12, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(13, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(14, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(0, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(1, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(2, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(3, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(4, it) }
        events.transformLatest<MapboxMap?, Any?> { collectMapEvents(5, it) }
    }

    @Composable
    internal fun Content(mapboxMap: MapboxMap) {
        applyGestures(mapboxMap)
        // With Unit as the key the effect is not restarted when mapboxMap changes; it is disposed
        // only when Content leaves composition.
        DisposableEffect(
            Unit,
            EffectBlock(this, 10, mapboxMap)
        )
    }

    @Composable
    internal fun applyGestures(map: MapboxMap) {
        // Keyed on the controller, so recompositions reuse one listener instance and the plugin
        // keeps receiving the same object.
        val listener = remember(this) { GesturesCallback(18, this) }
        map.gesturesPlugin(listener)
    }

    companion object {
        val saver =
            Saver(save = GestureDefaults.saveSettings, restore = AuthController.restoreSettings)
    }
}
