// Maps the obfuscated name o7.e_2 (Mapbox Compose extension): the projection update callbacks, kind 0 on
// success and 1 on failure.
package o7

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.extension.compose.ProjectionState

fun <T> e_2(state: ProjectionState, kind: Int): Expected.Action<T> = Expected.Action { result ->
    if (kind == 0) {
        MapboxLogger.logD("ProjectionStateApplier", "Set projection: ${state.projection}")
    } else {
        MapboxLogger.logE("ProjectionStateApplier", "Failed to set projection ${state.projection}: $result")
    }
}
