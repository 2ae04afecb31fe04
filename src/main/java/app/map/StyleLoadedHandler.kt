/*
 * Style-loaded callback whose action decides the argument's type. Action 0 styles the looked-up
 * symbol layer for a nullable service, and logs when that layer is not a SymbolLayerBuilder.
 * Action 1 forwards the style to a StyleLoadCallback. Action 2 and any other value pass the style
 * to MapController.c or MapboxMap.c.
 */
package app.map

import app.mapbox.callbacks.StyleLoadCallback
import app.mapbox.layers.SymbolLayerBuilder
import com.google.android.gms.internal.measurement.z1_2
import com.mapbox.maps.MapController
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import lt.torvabex.data.local.model.Service

class StyleLoadedHandler(
    @JvmField val action: Int,
    @JvmField val arg: Any?,
) : Style.OnStyleLoaded {
    /**
     * The owner is not kept; only the service is stored, under action 0.
     */
    constructor(owner: MapLocationController, service: Service?) : this(0, service)

    override fun onStyleLoaded(style: Style) {
        when (action) {
            0 -> {
                val service = arg as Service?
                val symbolLayer = z1_2.w(style) as? SymbolLayerBuilder
                if (symbolLayer == null) {
                    MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = symbols_layer is not requested type in Layer")
                }
                if (symbolLayer != null) {
                    MapLocationController.applySymbolStyle(service, symbolLayer)
                }
            }
            1 -> {
                val callback = arg as StyleLoadCallback
                callback.invoke(style)
            }
            2 -> MapController.c(arg as MapController, style)
            else -> MapboxMap.c(arg as MapboxMap, style)
        }
    }
}
