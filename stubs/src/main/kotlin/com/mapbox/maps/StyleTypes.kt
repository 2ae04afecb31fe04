// Stand-in for small Mapbox Maps style types (not served by any registry): layer positions, typed style
// property values, style transitions, colour themes and the style exception.
package com.mapbox.maps

import com.mapbox.bindgen.Value

class LayerPosition(val above: String?, val below: String?, val at: Int?)

enum class StylePropertyValueKind { UNDEFINED, CONSTANT, EXPRESSION, TRANSITION }

class StylePropertyValue(val value: Value, val kind: StylePropertyValueKind)

class TransitionOptions(val duration: Long?, val delay: Long?)

class ColorTheme

class MapboxStyleException(message: String) : RuntimeException(message)
