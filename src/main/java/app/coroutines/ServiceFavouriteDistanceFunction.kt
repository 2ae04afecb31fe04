/*
 * Either filters grouped services by membership in the owner's favourites, or maps them to
 * MinimalService with a straight-line distance from the owner's current location.
 */
package app.coroutines

import android.location.Location
import app.nav.util.ServiceMapper
import com.mapbox.geojson.Point
import lt.torvabex.data.local.model.Coordinates
import lt.torvabex.data.local.model.ServiceGrouped

class ServiceFavouriteDistanceFunction(
    @JvmField val owner: FavouriteFilterState,
    @JvmField val variant: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val service = p1 as ServiceGrouped
        return when (variant) {
            0 -> {
                val favorites = owner.favourites
                // An empty favourites list rejects every service; otherwise a service passes when
                // any favourite's serviceId is among its ids.
                if (favorites.isEmpty()) {
                    false
                } else {
                    favorites.any { it.serviceId in service.ids }
                }
            }
            else -> {
                // A null location throws here, so the owner must have a location before this
                // variant runs.
                val currentLocation = owner.location!!
                val minimal = ServiceMapper.groupedToMinimalNear(service, currentLocation)
                // The mapped distance is replaced by the straight-line distance in kilometres,
                // e.g. 1500 m becomes 1.5, and it becomes null when the mapped service has no
                // coordinates.
                minimal.distance = owner.location?.let { loc ->
                    minimal.coordinates?.let { coords: Coordinates ->
                        val destination = Point.fromLngLat(coords.longitude, coords.latitude)
                        val locA = Location("").apply {
                            latitude = destination.latitude()
                            longitude = destination.longitude()
                        }
                        val distanceMeters = locA.distanceTo(loc).toDouble()
                        distanceMeters / 1000.0
                    }
                }
                minimal
            }
        }
    }
}
