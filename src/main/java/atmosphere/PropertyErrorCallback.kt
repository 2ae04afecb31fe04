// Maps the name atmosphere.PropertyErrorCallback (Mapbox Compose extension): the callback that logs a style
// property the map refused (kind 0 atmosphere, 1 rain, 2 snow).
package atmosphere

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap

fun PropertyErrorCallback(state: Any, map: MapboxMap, name: String, value: Value, kind: Int): Expected.Action<String> =
    Expected.Action { error ->
        val tag = if (kind == 0) "AtmosphereStateApplier" else if (kind == 1) "RainStateApplier" else "SnowStateApplier"
        MapboxLogger.logE(tag, "Failed to set property $name=$value on $state: $error")
    }
