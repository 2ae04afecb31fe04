// The Mapbox Compose style node's color theme step (library code the stand-in map runs; stubs/): after
// each style load the style gets [colorTheme], or its own initial theme when the style is the default one.
package app.ui.item

import com.mapbox.maps.ColorTheme
import com.mapbox.maps.setInitialStyleColorTheme
import com.mapbox.maps.setStyleColorTheme
import kotlinx.coroutines.flow.FlowCollector

class ColorThemeAction(
    private val isStyleDefault: Boolean,
    private val node: ColorHolder,
    private val colorTheme: ColorTheme?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (isStyleDefault) {
            node.mapboxMap.setInitialStyleColorTheme()
        } else {
            node.mapboxMap.setStyleColorTheme(colorTheme)
        }
    }
}
