// Stand-in for Mapbox Maps' plugin API (not served by any registry): a plugin is registered on a MapView under
// an id (Plugin), then receives the map's delegates and is initialized.
package com.mapbox.maps.plugin

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.attribution.MapAttributionDelegate

interface MapPlugin {
    fun initialize() {}

    fun setMapAttributionDelegate(delegateProvider: MapDelegateProvider) {}

    fun release() {}
}

class Plugin(val id: String, val instance: MapPlugin) {
    companion object {
        const val MAPBOX_CAMERA_PLUGIN_ID = "MAPBOX_CAMERA_PLUGIN_ID"
        const val MAPBOX_GESTURES_PLUGIN_ID = "MAPBOX_GESTURES_PLUGIN_ID"
        const val MAPBOX_LOCATION_COMPONENT_PLUGIN_ID = "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID"
        const val MAPBOX_ANNOTATION_PLUGIN_ID = "MAPBOX_ANNOTATION_PLUGIN_ID"
        const val MAPBOX_ATTRIBUTION_PLUGIN_ID = "MAPBOX_ATTRIBUTION_PLUGIN_ID"
    }
}

class MapDelegateProvider internal constructor(mapboxMap: MapboxMap) {
    val mapAttributionDelegateLazy: Lazy<MapAttributionDelegate> = lazy { MapAttributionDelegate(mapboxMap) }
}
