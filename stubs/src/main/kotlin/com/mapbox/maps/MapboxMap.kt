// Stand-in for Mapbox Maps' MapboxMap (not served by any registry). No renderer: the map keeps its camera,
// its style (see MapboxStyleManager), its interactions and its listeners. setCamera updates the camera and fires
// the camera listeners and events; a style load completes on the main looper and hands the style to the
// waiting getStyle callbacks; screen and geographic coordinates convert by Web Mercator over the view's size.
package com.mapbox.maps

import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import kotlinx.coroutines.flow.MutableSharedFlow

interface MapInteraction

/** Events the stand-in emits: style and map loads, idle, source changes and camera changes. */
class StyleLoaded internal constructor(val styleURI: String)
class StyleDataLoaded internal constructor(val styleURI: String)
class MapLoaded internal constructor()
class MapIdle internal constructor()
class SourceAdded internal constructor(val sourceId: String)
class SourceRemoved internal constructor(val sourceId: String)

class MapboxMap internal constructor(private val controller: MapController, pixelRatio: Float) :
    MapboxStyleManager(StyleData(pixelRatio)) {
    private var style: Style? = null
    private val waitingForStyle = ArrayList<Style.OnStyleLoaded>()
    private var camera = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0)
    private val cameraListeners = CopyOnWriteArrayList<CameraChangedCallback>()
    private val interactions = ArrayList<MapInteraction>()
    internal var width = 0
    internal var height = 0
    internal val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val cameraState: CameraState
        get() = camera

    fun setCamera(cameraOptions: CameraOptions) {
        camera = CameraState(
            cameraOptions.center ?: camera.center,
            cameraOptions.zoom ?: camera.zoom,
            cameraOptions.bearing ?: camera.bearing,
        )
        val changed = CameraChanged(camera)
        cameraListeners.forEach { it.run(changed) }
        events.tryEmit(changed)
        events.tryEmit(CameraChangedCoalesced(camera))
    }

    fun subscribeCameraChanged(cameraChangedCallback: CameraChangedCallback): Cancelable {
        cameraListeners.add(cameraChangedCallback)
        return Cancelable { cameraListeners.remove(cameraChangedCallback) }
    }

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        val loaded = style
        if (loaded != null) onStyleLoaded.onStyleLoaded(loaded) else waitingForStyle.add(onStyleLoaded)
    }

    fun addInteraction(interaction: MapInteraction): Cancelable {
        interactions.add(interaction)
        return Cancelable { interactions.remove(interaction) }
    }

    fun <T> cameraAnimationsPlugin(function: CameraAnimationsPlugin.() -> T): T =
        controller.requirePlugin<CameraAnimationsPlugin>(Plugin.MAPBOX_CAMERA_PLUGIN_ID).function()

    fun <T> gesturesPlugin(function: GesturesPlugin.() -> T): T =
        controller.requirePlugin<GesturesPlugin>(Plugin.MAPBOX_GESTURES_PLUGIN_ID).function()

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val scale = worldScale()
        val dx = (mercatorX(coordinate.longitude()) - mercatorX(camera.center.longitude())) * scale
        val dy = (mercatorY(coordinate.latitude()) - mercatorY(camera.center.latitude())) * scale
        val bearing = Math.toRadians(camera.bearing)
        return ScreenCoordinate(
            width / 2.0 + dx * cos(bearing) + dy * sin(bearing),
            height / 2.0 - dx * sin(bearing) + dy * cos(bearing),
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val scale = worldScale()
        val x = pixel.x - width / 2.0
        val y = pixel.y - height / 2.0
        val bearing = Math.toRadians(camera.bearing)
        val mx = mercatorX(camera.center.longitude()) + (x * cos(bearing) - y * sin(bearing)) / scale
        val my = mercatorY(camera.center.latitude()) + (x * sin(bearing) + y * cos(bearing)) / scale
        return Point.fromLngLat(mx * 360.0 - 180.0, Math.toDegrees(atan(sinh(PI * (1 - 2 * my)))))
    }

    /** Loads a style: the style data starts empty, then the style is handed to everyone waiting for it. */
    internal fun loadStyle(styleUri: String) {
        data.clear()
        styleLoaded(Style(styleUri, data, this))
    }

    internal override fun sourceAdded(sourceId: String) {
        events.tryEmit(SourceAdded(sourceId))
    }

    internal override fun sourceRemoved(sourceId: String) {
        events.tryEmit(SourceRemoved(sourceId))
    }

    private fun styleLoaded(loaded: Style) {
        style = loaded
        events.tryEmit(StyleDataLoaded(loaded.styleURI))
        events.tryEmit(StyleLoaded(loaded.styleURI))
        events.tryEmit(MapLoaded())
        val waiting = ArrayList(waitingForStyle)
        waitingForStyle.clear()
        waiting.forEach { it.onStyleLoaded(loaded) }
        events.tryEmit(MapIdle())
    }

    private fun worldScale(): Double = TILE_SIZE * 2.0.pow(camera.zoom) * pixelRatio

    private fun mercatorX(longitude: Double): Double = (longitude + 180.0) / 360.0

    private fun mercatorY(latitude: Double): Double {
        val s = sin(Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE)))
        return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
    }

    companion object {
        private const val TILE_SIZE = 512.0
        private const val MAX_LATITUDE = 85.051128779806604

        /** Hands a loaded style to the map, as the map's own style-loaded callback does. */
        @JvmStatic
        fun c(map: MapboxMap, style: Style) = map.styleLoaded(style)
    }
}
