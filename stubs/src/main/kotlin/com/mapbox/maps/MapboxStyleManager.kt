// Stand-in for Mapbox Maps' MapboxStyleManager (not served by any registry). Nothing is drawn: the style is
// kept as data (sources, ordered layers, images, and the atmosphere, rain, snow, terrain, projection, transition
// and import-config values), so what the app sets can be read back. Failures answer as Expected errors.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

internal class StyleData(val pixelRatio: Float) {
    val sources = LinkedHashMap<String, Source>()
    val layers = ArrayList<Layer>()
    val images = HashMap<String, Any>()
    val values = HashMap<String, Value>()
    var transition: TransitionOptions? = null

    fun clear() {
        sources.clear()
        layers.clear()
        images.clear()
        values.clear()
        transition = null
    }
}

open class MapboxStyleManager internal constructor(internal val data: StyleData) {
    val pixelRatio: Float
        get() = data.pixelRatio

    fun addStyleImage(
        imageId: String,
        scale: Float,
        image: Image,
        sdf: Boolean,
        stretchX: List<*>,
        stretchY: List<*>,
        content: Any?,
    ): Expected<String, None> {
        // This stub ignores the scale, sdf, stretchX, stretchY and content arguments and keeps
        // only the image under its id. Mapbox Maps uses those arguments when it draws the image.
        data.images[imageId] = image
        return done()
    }

    fun hasStyleImage(imageId: String): Boolean = imageId in data.images

    fun addSource(source: Source) {
        if (source.sourceId in data.sources) throw MapboxStyleException("Source ${source.sourceId} already exists")
        data.sources[source.sourceId] = source
        sourceAdded(source.sourceId)
    }

    fun getSource(sourceId: String): Source? = data.sources[sourceId]

    fun styleSourceExists(sourceId: String): Boolean = sourceId in data.sources

    fun removeStyleSource(sourceId: String): Expected<String, None> {
        if (sourceId !in data.sources) return failed("Source $sourceId is not in style")
        if (data.layers.any { it.sourceId == sourceId }) return failed("Source $sourceId is in use by a layer")
        data.sources.remove(sourceId)
        sourceRemoved(sourceId)
        return done()
    }

    fun addLayer(layer: Layer, position: LayerPosition?) {
        if (getLayer(layer.layerId) != null) throw MapboxStyleException("Layer ${layer.layerId} already exists")
        val index = indexFor(position) ?: throw MapboxStyleException("Layer position $position is not in style")
        data.layers.add(index, layer)
    }

    fun getLayer(layerId: String): Layer? = data.layers.firstOrNull { it.layerId == layerId }

    fun styleLayerExists(layerId: String): Boolean = getLayer(layerId) != null

    fun removeStyleLayer(layerId: String): Expected<String, None> {
        val layer = getLayer(layerId) ?: return failed("Layer $layerId is not in style")
        data.layers.remove(layer)
        return done()
    }

    fun moveStyleLayer(layerId: String, layerPosition: LayerPosition?): Expected<String, None> {
        val layer = getLayer(layerId) ?: return failed("Layer $layerId is not in style")
        data.layers.remove(layer)
        val index = indexFor(layerPosition)
        if (index == null) {
            data.layers.add(layer)
            return failed("Layer position is not in style")
        }
        data.layers.add(index, layer)
        return done()
    }

    fun setStyleAtmosphere(properties: Value): Expected<String, None> = setValue("atmosphere", properties)

    fun setStyleRain(properties: Value): Expected<String, None> = setValue("rain", properties)

    fun setStyleSnow(properties: Value): Expected<String, None> = setValue("snow", properties)

    fun setStyleTerrain(properties: Value): Expected<String, None> = setValue("terrain", properties)

    fun setStyleProjection(properties: Value): Expected<String, None> = setValue("projection", properties)

    fun setStyleAtmosphereProperty(property: String, value: Value): Expected<String, None> =
        setProperty("atmosphere", property, value)

    fun setStyleRainProperty(property: String, value: Value): Expected<String, None> = setProperty("rain", property, value)

    fun setStyleSnowProperty(property: String, value: Value): Expected<String, None> = setProperty("snow", property, value)

    fun setStyleImportConfigProperty(importId: String, config: String, value: Value): Expected<String, None> =
        setProperty("import/$importId", config, value)

    /**
     * This stub only stores the transition so it can be read back. No later style change is
     * animated by it, unlike Mapbox Maps, which applies the transition to property changes.
     */
    fun setStyleTransition(transitionOptions: TransitionOptions) {
        data.transition = transitionOptions
    }

    /** The value last set under [key] ("atmosphere", "rain", "snow", "terrain", "projection", "import/<id>"). */
    fun getStyleValue(key: String): Value? = data.values[key]

    internal open fun sourceAdded(sourceId: String) {}

    internal open fun sourceRemoved(sourceId: String) {}

    private fun setValue(key: String, value: Value): Expected<String, None> {
        if (value.contents == null) data.values.remove(key) else data.values[key] = value
        return done()
    }

    private fun setProperty(key: String, property: String, value: Value): Expected<String, None> {
        @Suppress("UNCHECKED_CAST")
        val current = (data.values[key]?.contents as? Map<String, Value>).orEmpty()
        data.values[key] = Value(HashMap(current).apply { put(property, value) })
        return done()
    }

    private fun indexFor(position: LayerPosition?): Int? {
        if (position == null) return data.layers.size
        position.above?.let { id -> return data.layers.indexOfFirst { it.layerId == id }.takeIf { it >= 0 }?.plus(1) }
        position.below?.let { id -> return data.layers.indexOfFirst { it.layerId == id }.takeIf { it >= 0 } }
        position.at?.let { return it.coerceIn(0, data.layers.size) }
        return data.layers.size
    }

    private fun done(): Expected<String, None> = Expected.success(None)

    private fun failed(message: String): Expected<String, None> = Expected.failure(message)
}
