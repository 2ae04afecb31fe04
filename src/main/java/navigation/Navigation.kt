package navigation

import app.adapter.CarScreenHost
import app.coroutines.NearbyServicesViewModel

/** Opens car models on the car screen. */
object Navigation {
    /** Shows [model]'s screen on top of the current one. */
    fun open(host: CarScreenHost, model: NearbyServicesViewModel) = host.setContent(model, false)
}
