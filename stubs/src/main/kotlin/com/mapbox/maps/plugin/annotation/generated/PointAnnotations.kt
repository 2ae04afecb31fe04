// Stand-in for Mapbox Maps' point annotations (not served by any registry): a manager keeps the annotations
// made from options (a point and an icon bitmap).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class PointAnnotationOptions {
    var point: Point? = null
        private set
    var iconImage: Bitmap? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }

    fun withIconImage(iconImage: Bitmap): PointAnnotationOptions = apply { this.iconImage = iconImage }
}

class PointAnnotation internal constructor(val id: Long, val point: Point, val iconImage: Bitmap?)

class PointAnnotationManager internal constructor() {
    private var nextId = 0L
    val annotations = ArrayList<PointAnnotation>()

    fun create(option: PointAnnotationOptions): PointAnnotation {
        val point = option.point ?: throw IllegalArgumentException("point is required")
        return PointAnnotation(nextId++, point, option.iconImage).also { annotations.add(it) }
    }

    fun deleteAll() {
        annotations.clear()
    }
}

fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    PointAnnotationManager().also { managers.add(it) }
