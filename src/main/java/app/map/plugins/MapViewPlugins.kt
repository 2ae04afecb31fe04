// Maps the library name app.map.plugins.MapViewPlugins onto the stand-in for Mapbox's plugin accessors of a
// MapView (stubs/).
package app.map.plugins

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.gestures

object MapViewPlugins {
    /** MapView.gestures. */
    @JvmStatic
    fun getGestures(mapView: MapView): GesturesPlugin = mapView.gestures
}
