// Maps the library name plugin.LocationPuck onto the stand-in for the location puck (stubs/).
package plugin

typealias LocationPuck = com.mapbox.maps.plugin.locationcomponent.LocationPuck
