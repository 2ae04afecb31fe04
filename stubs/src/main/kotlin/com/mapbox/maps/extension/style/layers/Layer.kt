// Stand-in for Mapbox Maps' style layers (not served by any registry): a layer keeps its id, its source and its
// properties by style-spec name; bindTo adds it to a style at a position.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxStyleManager

class PropertyValue<T>(val propertyName: String, val value: T)

abstract class Layer(val layerId: String, val sourceId: String) {
    private val values = LinkedHashMap<String, Any?>()

    /** The properties set on this layer, by style-spec name. */
    val properties: Map<String, Any?>
        get() = values

    fun setProperty(property: PropertyValue<*>) {
        values[property.propertyName] = property.value
    }

    fun bindTo(delegate: MapboxStyleManager, position: LayerPosition?) {
        delegate.addLayer(this, position)
    }
}
