// Maps the obfuscated name x7.a_2 onto the stand-in for a style state; i applies it to the map while the
// style composes.
package x7

import androidx.compose.runtime.Composer
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.StyleState

typealias a_2 = StyleState

fun StyleState.i(mapboxMap: MapboxMap, composer: Composer, changed: Int) = applyTo(mapboxMap)
