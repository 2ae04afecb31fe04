/*
 * Exposes TurfConversion.degreesToRadians statically; 180 degrees comes back as about 3.14159
 * radians.
 */
package conversion

import com.mapbox.turf.TurfConversion

/** Turf's angle conversions (com.mapbox.turf.TurfConversion). */
object AngleConversions {
    @JvmStatic
    fun degreesToRadians(degrees: Double): Double = TurfConversion.degreesToRadians(degrees)
}
