// Maps the obfuscated name P7.k (camera plugin helpers): c is a MapView's camera plugin, b eases its camera.
package P7

import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera

object k {
    @JvmStatic
    fun c(mapView: MapView): CameraAnimationsPlugin = mapView.camera

    @JvmStatic
    fun b(camera: CameraAnimationsPlugin, options: CameraOptions, animation: MapAnimationOptions?): Cancelable =
        camera.easeTo(options, animation)
}
