// Stand-in for Mapbox Maps' fill and symbol layers (not served by any registry): the property setters the app
// calls, each stored under its style-spec name (see Layer).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.PropertyValue

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId)

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    fun iconSize(iconSize: Double): SymbolLayer = apply { setProperty(PropertyValue("icon-size", iconSize)) }

    fun iconSize(iconSize: Expression): SymbolLayer = apply { setProperty(PropertyValue("icon-size", iconSize)) }

    fun symbolSortKey(symbolSortKey: Double): SymbolLayer =
        apply { setProperty(PropertyValue("symbol-sort-key", symbolSortKey)) }

    fun symbolSortKey(symbolSortKey: Expression): SymbolLayer =
        apply { setProperty(PropertyValue("symbol-sort-key", symbolSortKey)) }
}
