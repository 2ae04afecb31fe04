// Stand-in for Mapbox Maps' camera animations plugin (not served by any registry). Nothing is drawn between
// frames, so an animation ends at once: the camera takes the target options.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin

class MapAnimationOptions(
    val owner: String?,
    val duration: Long?,
    val interpolator: TimeInterpolator?,
    val animatorListener: Animator.AnimatorListener?,
)

class CameraAnimationsPlugin internal constructor(private val mapboxMap: MapboxMap) : MapPlugin {
    fun easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions?): Cancelable {
        mapboxMap.setCamera(cameraOptions)
        return Cancelable {}
    }
}

val MapView.camera: CameraAnimationsPlugin
    get() = getPlugin(Plugin.MAPBOX_CAMERA_PLUGIN_ID)!!
