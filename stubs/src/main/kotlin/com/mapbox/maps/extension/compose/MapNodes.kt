// Stand-in for the Mapbox Maps Compose extension's node tree (not served by any registry): the applier that
// hangs map nodes under a MapView's map, the style node that sets style import configs, and the disposable
// that undoes the MapView's lifecycle and component-callback registrations.
package com.mapbox.maps.extension.compose

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxStyleManager

open class MapboxMapNode {
    internal val children = ArrayList<MapboxMapNode>()

    open fun attach(parent: MapboxMapNode) {}

    open fun detach() {}
}

class MapboxMapApplier(val mapView: MapView) : AbstractApplier<MapboxMapNode>(MapboxMapNode()) {
    val mapboxMap: MapboxMap
        get() = mapView.mapboxMap

    override fun insertTopDown(index: Int, instance: MapboxMapNode) {
        current.children.add(index, instance)
        instance.attach(current)
    }

    override fun insertBottomUp(index: Int, instance: MapboxMapNode) {}

    override fun remove(index: Int, count: Int) {
        repeat(count) { current.children.removeAt(index).detach() }
    }

    override fun move(from: Int, to: Int, count: Int) {
        current.children.move(from, to, count)
    }

    override fun onClear() {
        root.children.forEach { it.detach() }
        root.children.clear()
    }
}

class MapStyleNode(val mapboxMap: MapboxMap) : MapboxMapNode() {
    val styleManager: MapboxStyleManager
        get() = mapboxMap

    fun setStyleConfig(importId: String, configName: String, value: Value) {
        mapboxMap.setStyleImportConfigProperty(importId, configName, value)
    }
}

class LifecycleDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val context: Context,
    private val componentCallbacks: ComponentCallbacks,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterComponentCallbacks(componentCallbacks)
    }
}
