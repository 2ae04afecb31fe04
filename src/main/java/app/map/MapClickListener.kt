package app.map

import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.OnMapClickListener

/**
 * A tap on the map selects the service drawn there: the zone whose polygon holds the tapped point, else
 * the service whose symbol lies within [TAP_RADIUS_PX] pixels of it. The selection goes to the view
 * model, and the camera stays where it is.
 */
class MapClickListener(
    private val mapboxMap: MapboxMap,
    private val controller: MapLocationController,
) : OnMapClickListener {
    override fun onMapClick(point: Point): Boolean {
        val services = controller.state.services ?: return false
        val tapped = mapboxMap.pixelForCoordinate(point)
        val service = services.firstOrNull { service -> service.polygons.orEmpty().any { contains(it.coordinates.orEmpty(), point) } }
            ?: services.firstOrNull { service ->
                service.points?.coordinates.orEmpty().any {
                    val pixel = mapboxMap.pixelForCoordinate(it)
                    Math.hypot(pixel.x - tapped.x, pixel.y - tapped.y) <= TAP_RADIUS_PX
                }
            }
            ?: return false
        controller.selectService(service, true, false)
        return true
    }

    /** Even-odd rule over the polygon's rings: a hole's ring flips the answer back. */
    private fun contains(rings: List<List<Point>>, point: Point): Boolean {
        var inside = false
        for (ring in rings) {
            var j = ring.size - 1
            for (i in ring.indices) {
                val a = ring[i]
                val b = ring[j]
                if ((a.latitude() > point.latitude()) != (b.latitude() > point.latitude()) &&
                    point.longitude() < (b.longitude() - a.longitude()) * (point.latitude() - a.latitude()) /
                    (b.latitude() - a.latitude()) + a.longitude()
                ) {
                    inside = !inside
                }
                j = i
            }
        }
        return inside
    }

    private companion object {
        const val TAP_RADIUS_PX = 24.0
    }
}
