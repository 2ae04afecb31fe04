package camera

import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin

/**
 * The map's camera animation lambdas (merged into one class): kind 0 eases the camera to [options]
 * (MapLocationController.moveCamera, when the move is not instant).
 */
class CameraAnimationBlock(
    private val options: CameraOptions,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CameraAnimationsPlugin) -> Cancelable {
    override fun invoke(plugin: CameraAnimationsPlugin): Cancelable = plugin.easeTo(options, null)
}
