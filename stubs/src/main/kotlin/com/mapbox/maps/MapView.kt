// Stand-in for Mapbox Maps' MapView and its MapController (not served by any registry). Mapbox is a renderer
// and is not rebuilt: the view is a plain FrameLayout with a plain background and one plain child where the
// render surface would be. It owns the MapboxMap and the plugins (camera, gestures, location component,
// annotations, attribution, and any the app creates), loads the default style once the main looper runs, and
// turns single taps into map clicks.
package com.mapbox.maps

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.mapbox.maps.plugin.MapDelegateProvider
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

class MapController internal constructor(context: Context) {
    private val plugins = LinkedHashMap<String, MapPlugin>()
    val mapboxMap = MapboxMap(this, context.resources.displayMetrics.density)
    private val delegateProvider = MapDelegateProvider(mapboxMap)

    /** The style last handed to the controller. */
    var style: Style? = null
        private set

    internal fun createPlugin(plugin: Plugin) {
        plugins[plugin.id] = plugin.instance
        plugin.instance.setMapAttributionDelegate(delegateProvider)
        plugin.instance.initialize()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T> getPlugin(id: String): T? = plugins[id] as T?

    internal fun <T> requirePlugin(id: String): T = getPlugin<T>(id) ?: throw IllegalStateException("Plugin $id is not added")

    companion object {
        @JvmStatic
        fun c(controller: MapController, style: Style) {
            controller.style = style
        }
    }
}

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val controller = MapController(context)

    @get:JvmName("mapboxMap")
    val mapboxMap: MapboxMap
        get() = controller.mapboxMap

    private val tapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
            controller.requirePlugin<GesturesPlugin>(Plugin.MAPBOX_GESTURES_PLUGIN_ID).click(e.x.toDouble(), e.y.toDouble())
    })

    init {
        setBackgroundColor(Color.rgb(0xE9, 0xE6, 0xDF))
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        createPlugin(Plugin(Plugin.MAPBOX_CAMERA_PLUGIN_ID, CameraAnimationsPlugin(mapboxMap)))
        createPlugin(Plugin(Plugin.MAPBOX_GESTURES_PLUGIN_ID, GesturesPlugin(mapboxMap)))
        createPlugin(Plugin(Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID, LocationComponentPlugin(context)))
        createPlugin(Plugin(Plugin.MAPBOX_ANNOTATION_PLUGIN_ID, AnnotationPlugin()))
        createPlugin(Plugin(Plugin.MAPBOX_ATTRIBUTION_PLUGIN_ID, AttributionPlugin()))
        Handler(Looper.getMainLooper()).post { mapboxMap.loadStyle(Style.STANDARD) }
    }

    fun getMapboxMap(): MapboxMap = controller.mapboxMap

    fun createPlugin(plugin: Plugin) = controller.createPlugin(plugin)

    fun <T> getPlugin(id: String): T? = controller.getPlugin(id)

    /** Nothing renders, so there is nothing to start or stop. */
    fun onStart() {}

    fun onStop() {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mapboxMap.width = w
        mapboxMap.height = h
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = tapDetector.onTouchEvent(event) || super.onTouchEvent(event)
}
