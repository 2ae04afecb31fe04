package app.camera

import app.map.MapLocationController
import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CameraChangedCallback
import com.mapbox.maps.MapboxMap

/**
 * Camera listeners of the map (merged into one class): kind 1 keeps the camera's last centre and zoom
 * in the [MapLocationController]'s state (MapViewSetup), where the next camera animation starts from.
 */
class CameraChangedListener(
    @Suppress("UNUSED_PARAMETER") mapboxMap: MapboxMap?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val controller: MapLocationController,
) : CameraChangedCallback {
    override fun run(cameraChanged: CameraChanged) {
        val camera = cameraChanged.cameraState
        controller.state.lastCameraPoint = camera.center
        controller.state.lastCameraZoom = camera.zoom
    }
}
