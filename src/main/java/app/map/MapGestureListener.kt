package app.map

import app.ui.event.LocationEnabledEvent
import com.mapbox.maps.plugin.gestures.OnMoveListener

/** When the user starts moving the map, the map stops following the user's location. */
class MapGestureListener(private val controller: MapLocationController) : OnMoveListener {
    override fun onMoveBegin() {
        controller.activity?.sendEvent(LocationEnabledEvent(false))
    }

    override fun onMoveEnd() {}
}
