// Stand-in for Mapbox Maps' gestures plugin (not served by any registry): keeps its settings, the focal point
// and the map click, move and fling listeners; a single tap on the MapView becomes a click at the tapped
// coordinate. Nothing pans the map, so move and fling listeners are kept but not called.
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

interface OnMoveListener {
    fun onMoveBegin()

    fun onMoveEnd()
}

fun interface OnFlingListener {
    fun onFling()
}

class GesturesSettings private constructor(val pitchEnabled: Boolean) {
    fun toBuilder(): Builder = Builder().also { it.pitchEnabled = pitchEnabled }

    class Builder {
        var pitchEnabled = false

        fun build(): GesturesSettings = GesturesSettings(pitchEnabled)
    }
}

class GesturesPlugin internal constructor(private val mapboxMap: MapboxMap) : MapPlugin {
    private val clickListeners = CopyOnWriteArrayList<OnMapClickListener>()
    private val moveListeners = CopyOnWriteArrayList<OnMoveListener>()
    private val flingListeners = CopyOnWriteArrayList<OnFlingListener>()

    var settings: GesturesSettings = GesturesSettings.Builder().build()

    var focalPoint: ScreenCoordinate? = null

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun removeOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.remove(listener)
    }

    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    fun addOnFlingListener(listener: OnFlingListener) {
        flingListeners.add(listener)
    }

    /** Listeners are asked in order until one handles the click. */
    internal fun click(x: Double, y: Double): Boolean {
        val point = mapboxMap.coordinateForPixel(ScreenCoordinate(x, y))
        return clickListeners.any { it.onMapClick(point) }
    }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin(Plugin.MAPBOX_GESTURES_PLUGIN_ID)!!
