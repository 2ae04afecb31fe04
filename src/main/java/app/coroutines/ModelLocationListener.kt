package app.coroutines

import android.location.Location

/** Hands the location session's fixes to a car model. */
class ModelLocationListener(@JvmField val model: NearbyServicesViewModel) : LocationSubscriber() {
    override fun send(location: Location?) {
        if (location != null) model.onLocation(location)
    }
}
