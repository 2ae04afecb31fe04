package app.gestures

import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.gestures.OnFlingListener
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.OnMoveListener

/**
 * The gestures plugin lambdas of the map setup (merged into one class, MapViewSetup): kind 15 adds
 * [listener] as the map's click listener, 16 as its fling listener, 17 as its move listener.
 */
class FunctionWrapper(private val kind: Int, private val listener: Any) : (GesturesPlugin) -> Unit {
    override fun invoke(plugin: GesturesPlugin) {
        when (kind) {
            15 -> plugin.addOnMapClickListener(listener as OnMapClickListener)
            16 -> plugin.addOnFlingListener(listener as OnFlingListener)
            else -> plugin.addOnMoveListener(listener as OnMoveListener)
        }
    }
}
