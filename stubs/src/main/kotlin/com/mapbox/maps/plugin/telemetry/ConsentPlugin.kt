// Stand-in for the Mapbox Maps consent plugin the app registers (not served by any registry): its controller
// reaches the telemetry choice and the geofencing consent.
package com.mapbox.maps.plugin.telemetry

import com.mapbox.common.geofencing.GeofencingUtils
import com.mapbox.maps.plugin.MapDelegateProvider
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.attribution.MapTelemetry

class ConsentController internal constructor(val telemetry: MapTelemetry) {
    val geofencing = GeofencingUtils
}

class ConsentPlugin : MapPlugin {
    private lateinit var controller: ConsentController

    override fun setMapAttributionDelegate(delegateProvider: MapDelegateProvider) {
        controller = ConsentController(delegateProvider.mapAttributionDelegateLazy.value.telemetry)
    }

    fun controller(): ConsentController = controller
}
