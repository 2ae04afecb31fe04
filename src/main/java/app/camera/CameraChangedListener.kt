package app.camera

import app.map.MapLocationController
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap

/**
 * Camera listeners of the map (merged into one class): kind 1 keeps the camera's last centre and zoom
 * in the [MapLocationController]'s state (MapViewSetup), where the next camera animation starts from.
 * Changes before the state's timeAllowedCameraTracking (the map's first second) are not kept.
 */
class CameraChangedListener(
    @Suppress("UNUSED_PARAMETER") mapboxMap: MapboxMap?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: MapLocationController,
) : CameraChangedCallback {
    override fun run(cameraChanged: CameraChanged) {
        if (System.currentTimeMillis() < controller.state.timeAllowedCameraTracking) return
        val camera = cameraChanged.cameraState
        controller.state.lastCameraPoint = camera.center
        controller.state.lastCameraZoom = camera.zoom
    }
}
