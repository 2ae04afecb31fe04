// Stand-in for Mapbox Maps' gestures plugin (not served by any registry): keeps the focal point and the map
// click listeners; a single tap on the MapView becomes a click at the tapped coordinate.
package com.mapbox.maps.plugin.gestures

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import java.util.concurrent.CopyOnWriteArrayList

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

class GesturesPlugin internal constructor(private val mapboxMap: MapboxMap) : MapPlugin {
    private val clickListeners = CopyOnWriteArrayList<OnMapClickListener>()

    var focalPoint: ScreenCoordinate? = null

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }

    /** Listeners are asked in order until one handles the click. */
    internal fun click(x: Double, y: Double): Boolean {
        val point = mapboxMap.coordinateForPixel(ScreenCoordinate(x, y))
        return clickListeners.any { it.onMapClick(point) }
    }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin(Plugin.MAPBOX_GESTURES_PLUGIN_ID)!!
