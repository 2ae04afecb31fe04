// Stand-in for Mapbox Maps' annotation plugin (not served by any registry): keeps the annotation managers the
// app creates; nothing is drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager

class AnnotationPlugin internal constructor() : MapPlugin {
    val managers = ArrayList<PointAnnotationManager>()

    fun removeAnnotationManager(annotationManager: PointAnnotationManager) {
        managers.remove(annotationManager)
        annotationManager.deleteAll()
    }
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin(Plugin.MAPBOX_ANNOTATION_PLUGIN_ID)!!
