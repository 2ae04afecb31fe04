package app.map

import app.ui.event.LocationEnabledEvent
import com.mapbox.maps.plugin.gestures.OnFlingListener

/** A fling moves the map away from the user, so the map stops following the user's location. */
class MapTouchListener(private val controller: MapLocationController) : OnFlingListener {
    override fun onFling() {
        controller.activity?.sendEvent(LocationEnabledEvent(false))
    }
}
