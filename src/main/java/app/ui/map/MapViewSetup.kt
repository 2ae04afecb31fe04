/*
 * Configures a MapView when invoked with it. Gesture options and click behaviour are adjusted
 * first. Only if an activity is present does the activity's map helper then receive the activity
 * and view, get marked initialized and announce readiness. After that it wires gesture, location
 * and camera listeners, and the tracking service is started. The listener and service steps read
 * mapHelper.mapView and mapHelper.activity, so the assignments must come first.
 */
package app.ui.map

import android.content.Intent
import app.camera.CameraChangedListener
import app.functions.ComposableFunction
import app.gestures.FunctionWrapper
import app.map.MapClickListener
import app.map.MapGestureListener
import app.map.MapTouchListener
import app.map.plugins.MapViewPlugins
import app.mapgestures.CameraView
import app.mapgestures.*
import app.ui.event.MapReadyEvent
import com.mapbox.maps.MapView
import lt.torvabex.presentation.activity.main.MainActivity
import lt.torvabex.service.TrackingService

/**
 * Prepares the [MapView] once it is available: adjusts its gesture options and hands it to the
 * activity's map helper, which registers the map listeners and starts tracking.
 */
class MapViewSetup(val activity: MainActivity?) : ComposableFunction {

    override fun invoke(scope: Any, view: Any, continuation: Any): Any {
        val mapView = view as MapView
        val gesturesPlugin = MapViewPlugins.getGestures(mapView) as CameraView

        val options = gesturesPlugin.options
        // The options are rebuilt with gestures enabled only when they are not initialized, and
        // initialized options are left as they are.
        if (!options.initialized) {
            val copy = options.toBuilder()
            copy.enabled = true
            gesturesPlugin.options = copy.build()
        }

        mapView.isLongClickable = false
        mapView.isSoundEffectsEnabled = false

        // Without an activity the view keeps the adjustments above, but no listeners or service
        // are set up.
        if (activity == null) return Unit
        val mainActivity = activity

        val mapHelper = mainActivity.getMapHelper()
        mapHelper.activity = mainActivity
        mapHelper.mapView = mapView
        val state = mapHelper.state
        state.initialized = true
        mainActivity.sendEvent(MapReadyEvent)
        mapHelper.moveToCountryRegion()
        mapHelper.clearSymbols()

        // If getMapboxMap() yields null, none of the three gesture listeners is registered.
        mapHelper.mapView?.getMapboxMap()?.let { mapboxMap ->
            val gestureListener = MapGestureListener(mapHelper)
            mapboxMap.gesturesPlugin(FunctionWrapper(17, gestureListener))
            val touchListener = MapTouchListener(mapHelper)
            mapboxMap.gesturesPlugin(FunctionWrapper(16, touchListener))
            val clickListener = MapClickListener(mapboxMap, mapHelper)
            mapboxMap.gesturesPlugin(FunctionWrapper(15, clickListener))
        }

        mapHelper.locationPlugin?.listenerHolder?.register(mapHelper)
        // Any earlier camera subscription is cancelled before a new one is stored in the same
        // field, so repeated setup keeps a single subscription there.
        mapHelper.locationCancelable?.cancel()
        mapHelper.attachLocationComponent()
        // Camera tracking is allowed from one second after now; for example, at 5000 ms the field
        // becomes 6000.
        mapHelper.state.timeAllowedCameraTracking = System.currentTimeMillis() + 1000
        val mapboxMap = mapHelper.mapView?.getMapboxMap()
        val cameraListener = CameraChangedListener(mapboxMap, 1, mapHelper)
        mapHelper.locationCancelable =
            mapHelper.mapView?.getMapboxMap()?.subscribeCameraChanged(cameraListener)
        mapHelper.activity?.let { serviceActivity ->
            serviceActivity.startServiceCompat(
                Intent(serviceActivity, TrackingService::class.java)
            )
        }
        mainActivity.inAppMessageId?.let { messageId ->
            mainActivity.openNotificationScreen(messageId)
            // Clearing the id means the notification screen opens once for a stored id, not again
            // on a later invoke.
            mainActivity.inAppMessageId = null
        }
        return Unit
    }
}
