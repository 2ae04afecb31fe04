/*
 * Callable on a MapView whose kind chooses the action: 0 returns the view, 1 applies CameraOptions
 * through k, and any other kind yields a ViewDisposer.
 */
package app.bundle

import P7.k
import P7.s_2
import callbacks.ViewDisposer
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

class MapViewLambda(private val view: MapView, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> view
        1 -> {
            // The cast throws ClassCastException if p1 is not CameraOptions.
            val options = p1 as CameraOptions
            val controller = k.c(view)
            val animation = s_2(null, 0L, null, null)
            k.b(controller, options, animation)
            Unit
        }
        else -> ViewDisposer(7, view)
    }
}
