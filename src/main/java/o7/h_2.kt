// Maps the obfuscated name o7.h_2 onto the stand-in for the Mapbox Compose style node; c is its style manager.
package o7

import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.extension.compose.MapStyleNode

typealias h_2 = MapStyleNode

val MapStyleNode.c: MapboxStyleManager
    get() = styleManager
