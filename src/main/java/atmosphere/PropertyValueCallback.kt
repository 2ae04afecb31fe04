// Maps the name atmosphere.PropertyValueCallback (Mapbox Compose extension): the callback that logs a style
// property the map took (kind 2 atmosphere, 5 rain, 8 snow).
package atmosphere

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger

fun PropertyValueCallback(name: String, value: Value, kind: Int): Expected.Action<None> = Expected.Action {
    val tag = if (kind == 2) "AtmosphereStateApplier" else if (kind == 5) "RainStateApplier" else "SnowStateApplier"
    MapboxLogger.logD(tag, "Set property $name=$value")
}
