/*
 * Runs once on a Timer thread to find which cached parking location contains a given location,
 * testing the point against each ring of each polygon. On the first hit, that location becomes the
 * current service and its notification is shown, unless it is already current. The service's timer
 * is cancelled and cleared in every outcome, so another check needs a new timer.
 */
package app.service

import android.location.Location
import app.nav.util.isPointInPolygon
import com.mapbox.geojson.Point
import java.util.TimerTask
import lt.torvabex.service.TrackingService

class ParkingZoneCheckTask(
    private val service: TrackingService,
    private val location: Location
) : TimerTask() {
    override fun run() {
        for (result in service.cachedLocations) {
            result.polygons?.forEach { polygon ->
                val point = Point.fromLngLat(location.longitude, location.latitude)
                polygon.coordinates?.let { rings ->
                    for (ring in rings) {
                        if (isPointInPolygon(point, ring as MutableList<Point>)) {
                            if (service.currentService == null || service.currentService?.id != result.id) {
                                service.currentService = result
                                service.showNotificationForService(result)
                            }
                            // The first match ends the check. The remaining polygons and locations
                            // are not checked.
                            service.timer?.cancel()
                            service.timer = null
                            return
                        }
                    }
                }
            }
        }
        // The check runs only once
        service.timer?.cancel()
        service.timer = null
    }
}
