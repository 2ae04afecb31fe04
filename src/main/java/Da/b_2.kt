// Maps the obfuscated name Da.b_2 (Mapbox Compose extension): the coroutine body that collects one style
// property's flow into the map, through StyleStateTask (kind 16 atmosphere, 19 rain, 20 snow).
package Da

import app.navigation.StyleStateTask
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun b_2(
    flow: Flow<*>,
    name: String,
    map: MapboxMap,
    state: Any,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    flow.collect(StyleStateTask(name, map, state, if (kind == 16) 5 else if (kind == 19) 7 else 8))
}
