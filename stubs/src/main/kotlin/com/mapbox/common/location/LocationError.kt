// Stand-in for Mapbox common's LocationError (not served by any registry).
package com.mapbox.common.location

class LocationError(val code: Int, val message: String) {
    override fun toString(): String = "LocationError(code=$code, message=$message)"
}
