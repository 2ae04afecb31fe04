package app.geo

import com.mapbox.turf.TurfConstants
import com.mapbox.turf.TurfConversion

/** The earth's radius in each of Turf's length units (one radian as a length), by unit name. */
val earthRadiusByUnit: Map<String, Double> = listOf(
    TurfConstants.UNIT_MILES, TurfConstants.UNIT_NAUTICAL_MILES, TurfConstants.UNIT_KILOMETERS,
    TurfConstants.UNIT_KILOMETRES, TurfConstants.UNIT_RADIANS, TurfConstants.UNIT_DEGREES,
    TurfConstants.UNIT_INCHES, TurfConstants.UNIT_YARDS, TurfConstants.UNIT_METERS,
    TurfConstants.UNIT_METRES, TurfConstants.UNIT_CENTIMETERS, TurfConstants.UNIT_CENTIMETRES,
    TurfConstants.UNIT_FEET,
).associateWith { TurfConversion.radiansToLength(1.0, it) }
