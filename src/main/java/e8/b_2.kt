// Maps the obfuscated name e8.b_2 onto the stand-in for the location component's settings: a is
// the puck, b enabled, c pulsing enabled, d the pulsing colour, e the pulsing's largest radius.
package e8

import com.mapbox.maps.plugin.locationcomponent.LocationComponentSettings
import com.mapbox.maps.plugin.locationcomponent.LocationPuck

typealias b_2 = LocationComponentSettings

var LocationComponentSettings.a: LocationPuck?
    get() = locationPuck
    set(value) { locationPuck = value }

var LocationComponentSettings.b: Boolean
    get() = enabled
    set(value) { enabled = value }

var LocationComponentSettings.c: Boolean
    get() = pulsingEnabled
    set(value) { pulsingEnabled = value }

var LocationComponentSettings.d: Int
    get() = pulsingColor
    set(value) { pulsingColor = value }

var LocationComponentSettings.e: Float
    get() = pulsingMaxRadius
    set(value) { pulsingMaxRadius = value }
