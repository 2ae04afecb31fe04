// Maps the obfuscated name d7.o_2 onto Mapbox Compose's attribution scope (stand-in): a is its map view.
package d7

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.ornaments.attribution.MapAttributionScope

typealias o_2 = MapAttributionScope

val MapAttributionScope.a: MapView get() = mapView
