// Stand-in for Mapbox Maps' layer property values (not served by any registry): an enumerated property value
// (such as a symbol z-order) with the string the style spec gives it.
package com.mapbox.maps.extension.style.layers.properties.generated

interface LayerProperty {
    val value: String
}
