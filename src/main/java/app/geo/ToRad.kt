package app.geo

import com.mapbox.turf.TurfConversion

/** This angle in degrees, in radians (Turf's degreesToRadians). */
fun Double.toRad(): Double = TurfConversion.degreesToRadians(this)
