package app.nav.util

import android.location.Location
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfMisc
import lt.torvabex.data.local.model.Service

/**
 * Interim ColorUtils with the one member the data layer calls (Service's default colour), while the
 * first-commit ColorUtils.kt waits on PaymentUtils.kt (its distanceBetween). Without the theme it
 * gives the first-commit fallback for a type with no colour, black. Also the two location members
 * the service mapper and the comparators call, as ColorUtils.kt writes them (the distance in
 * kilometres as PaymentUtils.kt measures it). Delete this file when ColorUtils.kt comes into the
 * build.
 */
object ColorUtils {
    fun Service.serviceHexFor(useCarDetailsColor: Boolean = false): String =
        (if (useCarDetailsColor) color else null) ?: "#000000"

    fun Point.distanceToNearest(points: List<Point>): Double? {
        if (isPointInPolygon(this, points)) return 0.0
        val p = TurfMisc.nearestPointOnLine(this, points).geometry() as? Point ?: return null
        val meters = FloatArray(1)
        Location.distanceBetween(latitude(), longitude(), p.latitude(), p.longitude(), meters)
        return if (meters[0] > 0) (meters[0] / 1000).toDouble() else 0.0
    }

    fun Location.toPoint(): Point = Point.fromLngLat(longitude, latitude)
}
