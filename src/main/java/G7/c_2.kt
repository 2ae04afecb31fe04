// Maps the obfuscated name G7.c_2 onto the stand-in for a style layer; g sets a property.
package G7

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.PropertyValue

typealias c_2 = Layer

fun Layer.g(value: PropertyValue<*>) = setProperty(value)
