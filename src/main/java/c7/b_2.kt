// Maps the obfuscated name c7.b_2 onto the stand-in for the Mapbox Compose map applier; e is its MapView.
package c7

import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapboxMapApplier

typealias b_2 = MapboxMapApplier

val MapboxMapApplier.e: MapView
    get() = mapView
