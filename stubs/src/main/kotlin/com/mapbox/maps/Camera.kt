// Stand-in for Mapbox Maps' camera types (not served by any registry): options the app sets, the state the
// map keeps, screen coordinates and the camera-changed events and callbacks.
package com.mapbox.maps

import com.mapbox.geojson.Point
import java.io.Serializable

/**
 * Mapbox's CameraOptions also takes padding, anchor and pitch; this stub keeps only center, zoom
 * and bearing.
 */
class CameraOptions private constructor(val center: Point?, val zoom: Double?, val bearing: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null

        fun center(center: Point?): Builder = apply { this.center = center }

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }

        fun bearing(bearing: Double?): Builder = apply { this.bearing = bearing }

        fun build(): CameraOptions = CameraOptions(center, zoom, bearing)
    }
}

/**
 * Mapbox's CameraState also carries padding and pitch; this stub omits both.
 */
class CameraState(val center: Point, val zoom: Double, val bearing: Double) {
    override fun toString(): String = "CameraState(center=${center.coordinates()}, zoom=$zoom, bearing=$bearing)"
}

class ScreenCoordinate(val x: Double, val y: Double) : Serializable {
    override fun equals(other: Any?): Boolean = other is ScreenCoordinate && other.x == x && other.y == y

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    override fun toString(): String = "ScreenCoordinate(x=$x, y=$y)"
}

class CameraChanged internal constructor(@get:JvmName("cameraState") val cameraState: CameraState) {
    fun getCameraState(): CameraState = cameraState
}

class CameraChangedCoalesced internal constructor(@get:JvmName("cameraState") val cameraState: CameraState) {
    fun getCameraState(): CameraState = cameraState
}

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}

fun interface CameraChangedCoalescedCallback {
    fun run(cameraChangedCoalesced: CameraChangedCoalesced)
}
